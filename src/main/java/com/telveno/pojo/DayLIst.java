/*
 * Wraps a list of DayFurthurLIst entries that starts empty rather than null.
 */
package com.telveno.pojo;

import java.util.ArrayList;

public class DayLIst {
    public ArrayList<DayFurthurLIst> slotList  = new ArrayList<>();
}
