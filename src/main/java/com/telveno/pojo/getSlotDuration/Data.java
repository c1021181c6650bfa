/*
 * Holds one list of strings for each weekday from monday to sunday; every list starts null, so
 * each needs a null check.
 */
package com.telveno.pojo.getSlotDuration;

import java.util.List;

public class Data {

    public List<String> monday = null;
    public List<String> tuesday = null;
    public List<String> wednesday = null;
    public List<String> thursday = null;
    public List<String> friday = null;
    public List<String> saturday = null;
    public List<String> sunday = null;

}
