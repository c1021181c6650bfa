/*
 * Mutable record of a count, an index, a booking id starting empty and a contain flag starting
 * false.
 */
package com.telveno.pojo.myBooking;

public class Count {


    public int count;
    public int index;
    public String bookingId = "";
    public boolean contain = false;

}
