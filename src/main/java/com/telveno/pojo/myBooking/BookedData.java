/*
 * Package-private record with the same three fields as BookedByData.
 */
package com.telveno.pojo.myBooking;

class BookedData {

    public String time;
    public Booked bookedBy;
    public String bookingId;

}
