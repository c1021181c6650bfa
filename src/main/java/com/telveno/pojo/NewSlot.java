/*
 * Groups a list of slot strings with a single price string.
 */
package com.telveno.pojo;

import java.util.ArrayList;

public class NewSlot {
    public ArrayList<String> slots = new ArrayList<>();
    public String price;
}
