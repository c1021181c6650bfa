/*
 * Holds slot strings, a SlotCheck list and a price string; a copy made by Object.clone would share
 * both lists.
 */
package com.telveno.pojo.createField;

import java.util.ArrayList;

public class DailyData implements Cloneable
{
    public ArrayList<String> slots = new ArrayList<>();
    public ArrayList<SlotCheck> slotscheck = new ArrayList<>();
    public String price;



}
