/*
 * Wraps one list of DailyData entries, starting empty.
 */
package com.telveno.pojo.createField;

import java.util.ArrayList;

public class ArrayListType {

    public ArrayList<DailyData> dailyData = new ArrayList<>();

}
