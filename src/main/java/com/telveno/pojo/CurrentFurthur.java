/*
 * One booked slot entry: a booking id, a name, a boxed bookedBy code and a time string.
 */
package com.telveno.pojo;

public class CurrentFurthur {
    public String bookingId;
    public String name;
    public Integer bookedBy;
    public String time;
}
