/*
 * Wraps a Data holding a bookingId string, with a message and status code.
 */
package com.telveno.pojo.createBooking;

public class CreateBooking {

    public Data data;
    public String message;
    public Integer statusCode;


}
