/*
 * Describes one field listing: address, rating and review count, contact details, price and size,
 * payment-option flags, and lists of daily slot schedules, media and amenities.
 */
package com.telveno.pojo.getField;

import java.util.ArrayList;
import java.util.List;

public class Field {

    public String address;
    public float avgRating;
    public String description;
    public String groundType;
    public String guardContactNo;
    public String guardImage;
    public String guardName;
    public String name;
    public Integer price;
    public String size;
    public String slotTime;
    public String webUrl;
    public int reviewCount;
    public String _id;
    /**
     * Unlike the other lists here, location starts null, so check it before use.
     */
    public List<Float> location = null;
    public List<DailySlots> dailySlots = new ArrayList<>();
    public List<FieldMedium> fieldMedia = new ArrayList<>();
    public List<String> amenities = new ArrayList<>();
    /**
     * Set to false here; the other booleans are primitives and are also false until assigned.
     */
    public boolean isActive=false;
    public boolean fullPayment;
    public boolean downPayment;
    public boolean noPayment;
    public boolean onlinePayment;


}
