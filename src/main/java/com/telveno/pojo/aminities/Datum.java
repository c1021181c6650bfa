/*
 * Holds an id, a name and an amenities image string.
 */
package com.telveno.pojo.aminities;

public class Datum {
    public String _id;
    public String name;
    public String amenitiesImage;

}
