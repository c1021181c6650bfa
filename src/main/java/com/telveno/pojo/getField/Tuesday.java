/*
 * Pairs an Integer price with a list of slot strings; the list starts null, not empty.
 */
package com.telveno.pojo.getField;

import java.util.List;

public class Tuesday {

    public Integer price;
    public List<String> slots = null;

}
