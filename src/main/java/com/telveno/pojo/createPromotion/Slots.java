/*
 * Pairs an int day with a time slot string.
 */
package com.telveno.pojo.createPromotion;

public class Slots {

    public int day;
    public String timeSlot;

}
