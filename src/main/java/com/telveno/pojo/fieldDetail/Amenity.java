/*
 * Holds an amenity id, en and ar text, white and green image strings and an amenitiesId.
 */
package com.telveno.pojo.fieldDetail;

public class Amenity {
    public String _id;
    public String en;
    public String ar;
    public String whiteImage;
    public String greenImage;
    public String amenitiesId;
}
