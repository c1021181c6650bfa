/*
 * Holds a single bookingId string.
 */
package com.telveno.pojo.createBooking;

public class Data {

    public String bookingId;

}
