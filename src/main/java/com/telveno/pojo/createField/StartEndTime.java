/*
 * Holds an hour and a minute as ints, both 0 until set.
 */
package com.telveno.pojo.createField;

public class StartEndTime {

    public int hour;
    public int min;
}
