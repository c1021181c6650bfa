/*
 * Holds two short-named strings, a boolean tick flag and an id, all public and mutable.
 */
package com.telveno.pojo;

public class AmenityData {
    public String en;
    public String ar;
    public boolean tick;
    public String id;
}
