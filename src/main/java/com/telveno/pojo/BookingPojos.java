/*
 * Holds two short-named strings and an _id string, all public and mutable.
 */
package com.telveno.pojo;

public class BookingPojos {

    public String en;
    public String ar;
    public String _id;


}
