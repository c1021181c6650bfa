/*
 * Describes one slot period: several start and end date strings, a time range, slot duration,
 * common price, fixed-amount flag, down payment and per-day DailyData.
 */
package com.telveno.pojo.createField;

import java.util.ArrayList;

/**
 * A copy made by Object.clone would share the same dailyData list and DailyData objects with the
 * source.
 */
public class NewSlots implements Cloneable
{
    public String startDateServer;
    public String endDateServer;
    public String startDate;
    public String bstartDate;
    public String endDate;
    public String bendDate;
    public String startTime;
    public String endTime;
    public String slotDuration;
    public String commonPrice;
    public boolean fixedAmount;
    public String downpayment;
    public ArrayList<DailyData> dailyData = new ArrayList<>();



}
