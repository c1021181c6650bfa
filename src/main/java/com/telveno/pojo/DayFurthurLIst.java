/*
 * One date's slot data: plain and detailed slot lists, counts, a booker code and selection flags.
 */
package com.telveno.pojo;

import java.util.ArrayList;

public class DayFurthurLIst {
    //date
    public String date;
    //slot list
    public ArrayList<String> slotList = new ArrayList<>();
    /**
     * Holds CurrentFurthur entries with booking id, name, booker and time instead of plain
     * strings.
     */
    public ArrayList<CurrentFurthur> slotListC = new ArrayList<>();
    public ArrayList<String> slotList1 = new ArrayList<>();
    public int slotValue1;
    public int available;
    public Integer bookedBy1;
    public boolean tick = false;
    public boolean slotAlreadyBooked=false;

    public String slotDuration;
}
