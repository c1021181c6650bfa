/*
 * Pairs a slot name with a tick flag that defaults to false.
 */
package com.telveno.pojo.createField;

public class SlotCheck {

    public String name;
    public boolean tick;

}
