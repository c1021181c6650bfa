/*
 * Pairs a month name with a list of strings that starts empty.
 */
package com.telveno.pojo;

import java.util.ArrayList;

public class MonthList {
    public String monthName;
    public ArrayList<String> listData = new ArrayList<>();
}
