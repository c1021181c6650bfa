/*
 * One promotion slot, pairing an id, an Integer day and a time-slot string.
 */
package com.telveno.pojo.getPromotion;

public class Slot {

    public String _id;
    public Integer day;
    public String timeSlot;

}
