/*
 * Describes one promotion: its code, field, date range, discount amount, usage strings, image and
 * covered slots.
 */
package com.telveno.pojo.getPromotion;

import java.util.List;

public class Available {
    public String _id;
    public String description;
    public String fieldId;
    public String endDate;
    public String promoCode;
    public String startDate;
    public Integer discountAmount;
    public String used;
    public String fieldName;
    public String usedCount;
    public ImageURL imageURL;
    /**
     * Stays PERCENT unless assigned; slots below starts null.
     */
    public String promoType = "PERCENT";
    public List<Slot> slots = null;

}
