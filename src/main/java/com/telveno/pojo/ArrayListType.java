/*
 * Wrapper whose only field is a list of SlotCheck objects that starts empty rather than null.
 */
package com.telveno.pojo;

import com.telveno.pojo.createField.SlotCheck;

import java.util.ArrayList;

public class ArrayListType {
    public ArrayList<SlotCheck> dataArrayList = new ArrayList<>();
}
