/*
 * Gathers the values that describe a field to create: text details, coordinates, guard contact,
 * payment flags, amenity strings, slot periods and media.
 */
package com.telveno.pojo.createField;

import java.util.ArrayList;

public class DataCreateField {

    public String sign;
    public String name;
    public String description;
    public String address;
    public String groundType;
    /**
     * lat and lng are primitive doubles, so an unset coordinate reads as 0.0 rather than null.
     */
    public double lat;
    public double lng;
    public String guardName;
    public String guardcontactNo;
    public String guardImage;
    /**
     * Each payment flag is a separate boolean that defaults to false; nothing in this class ties
     * them together.
     */
    public boolean onlinePayment;
    public boolean fullPayment;
    public boolean downPayment;
    public boolean noPayment;
    public String fieldId;
    public String webUrl;
    public String offset;
    public String size;
    /**
     * All three lists start empty, so callers can add without a null check.
     */
    public ArrayList<String> amenities = new ArrayList<>();
    public ArrayList<NewSlots> newSlots = new ArrayList<>();
    public ArrayList<FieldMedia> fieldMedia = new ArrayList<>();


}
