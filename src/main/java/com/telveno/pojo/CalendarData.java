/*
 * Per-date calendar state with three status flags and booked, pending and available string lists.
 */
package com.telveno.pojo;

import java.util.ArrayList;

public class CalendarData {

    public boolean available;
    public boolean booked;
    public boolean pending;
    public int position;
    public int date;
    public int k;
    /**
     * Starts null, unlike the two lists below, so it must be assigned before use.
     */
    public ArrayList<String> bookedList;
    public ArrayList<String> pendingList = new ArrayList<>();
    public ArrayList<String> availableList = new ArrayList<>();
}
