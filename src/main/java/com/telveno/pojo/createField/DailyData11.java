/*
 * Has the same fields as DailyData, and a copy made by Object.clone would likewise share both
 * lists.
 */
package com.telveno.pojo.createField;

import java.util.ArrayList;

public class DailyData11 implements Cloneable
{
    public ArrayList<String> slots = new ArrayList<>();
    public ArrayList<SlotCheck> slotscheck = new ArrayList<>();
    public String price;



}
