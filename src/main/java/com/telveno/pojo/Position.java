/*
 * Pair of primary and secondary strings, held in Data's position field.
 */
package com.telveno.pojo;

public class Position {
    public String primary;
    public String secondary;
}
