/*
 * Holds one daily slot schedule: date and time range as strings, slot duration, common price,
 * payment settings and per-day DailyData entries.
 */
package com.telveno.pojo.getField;

import com.telveno.pojo.createField.DailyData;

import java.util.ArrayList;

public class DailySlots {

    public String endDate;
    public String endTime;
    public String startDate;
    public String startTime;
    public String slotDuration;
    public String commonPrice;
    public boolean fixedAmount;
    public Integer downpayment;
    /**
     * Starts empty rather than null, so entries can be added or iterated without a null check.
     */
    public ArrayList<DailyData> dailyData = new ArrayList<>();


}
