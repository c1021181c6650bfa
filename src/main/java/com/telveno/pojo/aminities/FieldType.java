/*
 * Pairs an id with en and ar text, the same shape as Amenity here.
 */
package com.telveno.pojo.aminities;

public class FieldType {

    public String _id;
    public String en;
    public String ar;

}
