/*
 * Collects field sizes as strings plus FieldType and Amenity lists, each starting empty rather
 * than null.
 */
package com.telveno.pojo.aminities;

import java.util.ArrayList;
import java.util.List;

public class Data {

    public List<String> fieldSize = new ArrayList<>();
    public List<FieldType> fieldType = new ArrayList<>();
    public List<Amenity> amenities = new ArrayList<>();

}
