/*
 * Slot schedule: start and end dates and times, slot duration, and dailyData NewSlot entries that
 * each carry a price.
 */
package com.telveno.pojo;

import java.util.ArrayList;

public class SlotData {
    public String startDate;
    public String endDate;
    public String startTime;
    public String endTime;
    public String slotDuration;
    public ArrayList<NewSlot> dailyData = new ArrayList<>();
}
