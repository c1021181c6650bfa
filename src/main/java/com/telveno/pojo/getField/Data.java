/*
 * Groups an Integer count with a list of Field entries; the list starts empty.
 */
package com.telveno.pojo.getField;

import java.util.ArrayList;
import java.util.List;

public class Data {

    public Integer count;
    public List<Field> fields = new ArrayList<>();

}
