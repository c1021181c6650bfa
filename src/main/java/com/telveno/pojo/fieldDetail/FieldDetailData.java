/*
 * Gathers one field's details: owner info, size, slot duration, text, location, guard contact,
 * images, price, rating, like flag, down payment, media and amenities.
 */
package com.telveno.pojo.fieldDetail;

import com.telveno.pojo.getFieldDetails.Ownerimage;

import java.util.ArrayList;
import java.util.List;

public class FieldDetailData {
    public String _id;
    public String ownerUserName;
    public String ownerName;
    public String ownerMobile;
    public String size;
    public String slotDuration;
    public String name;
    public String description;
    public String ownerDescription;
    public String address;
    /**
     * location is a list of Float values that starts empty.
     */
    public List<Float> location = new ArrayList<>();
    public String guardImage;
    public String guardName;
    public String guardContactNo;
    public Ownerimage mainImage;
    /**
     * price is a boxed Integer, so unboxing it to int while it is null throws
     * NullPointerException.
     */
    public Integer price;
    public float avgRating;
    public Integer reviewedBy;
    public boolean isLiked;
    public String ownerId;
    public Ownerimage ownerimage;
    public float downpayment;
    /**
     * fieldMedia starts null, unlike amenities, so check it before iterating.
     */
    public List<Ownerimage> fieldMedia = null;
    /**
     * groundType reuses the Amenity shape, giving it en and ar text and images.
     */
    public Amenity groundType;
    public List<Amenity> amenities = new ArrayList<>();
}
