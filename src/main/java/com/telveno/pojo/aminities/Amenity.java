/*
 * Pairs an id with two text strings named en and ar.
 */
package com.telveno.pojo.aminities;

public class Amenity {

    public String _id;
    public String en;
    public String ar;

}
