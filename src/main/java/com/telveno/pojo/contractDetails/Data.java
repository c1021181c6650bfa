/*
 * Splits contracts into active and past lists of Active, each starting empty.
 */
package com.telveno.pojo.contractDetails;

import java.util.ArrayList;
import java.util.List;

public class Data {
    public List<Active> active = new ArrayList<>();
    public List<Active> past = new ArrayList<>();

}
