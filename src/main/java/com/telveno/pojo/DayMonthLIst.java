/*
 * Outer level of the nesting: a list of DayLIst, each holding DayFurthurLIst entries.
 */
package com.telveno.pojo;

import java.util.ArrayList;

public class DayMonthLIst {
    //day
    public ArrayList<DayLIst> dayList = new ArrayList<>();
}
