/*
 * Describes one date's bookings: day, duration, available and booked slot strings, CurrentFurthur
 * slot entries and BookedByData records, plus counts.
 */
package com.telveno.pojo.myBooking;

import com.telveno.pojo.CurrentFurthur;

import java.util.ArrayList;

public class Current {


    public String date;
    public String day;
    public String duration = "";

    /**
     * All four lists start empty, so they can be filled or iterated without a null check.
     */
    public ArrayList<String> availableSlot = new ArrayList<>();
    public ArrayList<String> bookedSlots = new ArrayList<>();

    public ArrayList<CurrentFurthur> slots = new ArrayList<>();
    public ArrayList<BookedByData> slots1 = new ArrayList<>();


    /**
     * Integer counts stay null until set and are not derived from the lists above.
     */
    public Integer bookedSlotCount;
    public Integer availableSlotCount;
    public Integer bookedBy;

}
