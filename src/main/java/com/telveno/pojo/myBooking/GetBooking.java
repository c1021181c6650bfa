/*
 * Groups a myBooking Data payload with a message and an Integer status code.
 */
package com.telveno.pojo.myBooking;

public class GetBooking {

    public Data data;
    public String message;
    public Integer statusCode;

}
