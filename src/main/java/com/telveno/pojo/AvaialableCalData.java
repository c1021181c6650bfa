/*
 * Mutable holder for one calendar entry of a field: date parts, slot time, contact details,
 * available slots and display flags.
 */
package com.telveno.pojo;

import java.util.ArrayList;

public class AvaialableCalData {
    public String fieldId;
    public String dateValue;
    public int date;
    public String monthName;
    public int calendarMonth;
    public int option;
    public String slotTime;
    public String name;
    public String image;
    public String mobileNo;
    public ArrayList<String> availableSlot = new ArrayList<>();
    public String weekDay;
    public boolean showListing = false;
    public int year;
    public boolean isApproved = false;
    /**
     * Defaults to true, unlike showListing and isApproved, which both start false.
     */
    public boolean showCancel = true;
}
