/*
 * One pending date with its duration, booked count and booked slot strings; bookedSlots starts
 * null.
 */
package com.telveno.pojo.myBooking;

import java.util.ArrayList;

public class Pending {

    public String date;
    public String duration;
    public Integer bookedSlotCount;
    public ArrayList<String> bookedSlots = null;

}
