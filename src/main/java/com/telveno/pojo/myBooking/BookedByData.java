/*
 * Package-private record of a time, a Booked entry and a booking id; Current holds these in
 * slots1.
 */
package com.telveno.pojo.myBooking;

class BookedByData {
    public String time;
    public Booked bookedBy;
    public String bookingId;


}
