/*
 * Wraps a list of myBooking Count objects that starts empty rather than null.
 */
package com.telveno.pojo;

import com.telveno.pojo.myBooking.Count;

import java.util.ArrayList;

public class CountList {
    public ArrayList<Count> counts = new ArrayList<>();
}
