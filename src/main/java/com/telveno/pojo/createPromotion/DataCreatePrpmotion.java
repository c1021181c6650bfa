/*
 * Gathers a promotion's dates, field id, code, type, description, discount, image and id together
 * with its Slots list.
 */
package com.telveno.pojo.createPromotion;

import java.util.ArrayList;

public class DataCreatePrpmotion
{
    public String endDate;
    public String fieldId;
    public String promoCode;
    public String startDate;
    /**
     * promoType starts as PERCENT, so it keeps that value unless assigned.
     */
    public String promoType="PERCENT";
    public String description;
    public String discountAmount;
    public String imageURL;
    public String promoCodeId;
    public ArrayList<Slots> slots = new ArrayList<>();
}
