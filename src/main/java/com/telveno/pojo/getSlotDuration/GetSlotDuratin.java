/*
 * Groups a getSlotDuration Data payload with a message and an Integer status code.
 */
package com.telveno.pojo.getSlotDuration;

public class GetSlotDuratin {

    public Data data;
    public String message;
    public Integer statusCode;

}
