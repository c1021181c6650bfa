/*
 * Wraps a checkBooking Data flag with a message and a status code.
 */
package com.telveno.pojo.checkBooking;

public class CheckBooking {

    public Data data;
    public String message;
    public Integer statusCode;

}
