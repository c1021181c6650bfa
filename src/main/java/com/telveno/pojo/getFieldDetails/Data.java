/*
 * Flat record putting booking details (amounts, dates, payment mode and type, status flags) and
 * field and owner details in one object. It reuses MainImage from getField, FieldId from
 * bookingListing and ProfilePicURL from ownerDetail.
 */
package com.telveno.pojo.getFieldDetails;

import com.telveno.pojo.bookingListing.FieldId;
import com.telveno.pojo.getField.MainImage;
import com.telveno.pojo.ownerDetail.ProfilePicURL;

import java.util.ArrayList;
import java.util.List;

public class Data {

    public String _id;
    /**
     * Integer, Long and Boolean wrapper fields here stay null until set, so unboxing one without a
     * check, as in an if on isCancelled, throws NullPointerException.
     */
    public Integer amountPaid;
    public Boolean isCancelled;
    public String bookingId;
    public String duration;
    public String bookingType;
    public String address;
    public String description;
    public String name;
    public Integer bookingFrequency;
    /**
     * price and downpayment are primitive doubles, unlike the Integer amounts, so they read 0.0
     * when never set instead of null.
     */
    public double price;
    public float avgRating;
    public Ownerimage ownerimage;
    public Long bookingOn;
    public Integer reviewedBy;
    public String time;
    public MainImage mainImage;
    /**
     * date starts as an empty list, while dateWithTime starts null and needs a null check.
     */
    public List<String> date = new ArrayList<>();
    public List<String> dateWithTime = null;
    public double downpayment;
    public Integer downpaymentamount;
    public Boolean isApproved;
    public String mobileNo;
    public String email;
    public String fullName;
    public Integer originalAmount;
    public Integer refundAmount;
    public String ownerId;
    public String ownerDescription;
    public Boolean isManual;
    public String slotDuration;
    public String paymentMode;
    public String paymentType;
    public ProfilePicURL profilePicURL;
    public String countryCode;
    public Boolean isPaymentDone;
    public FieldId fieldId;
    public String ownerMobile;
    public String ownerName;
    public String ownerUserName;
    public Boolean isLiked;
    public String size;


}
