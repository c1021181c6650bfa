/*
 * Booking summary: customer and contact details, payment amounts kept as strings, dates, duration,
 * type and promo code.
 */
package com.telveno.pojo;

import java.util.ArrayList;

public class DataSummaery {
    public String name;
    public String bookingId;
    public String time;
    public String downpaymentAmount;
    public String paymentType;
    public String amountPaid;
    public String fieldId;
    /**
     * The date list and userImage both start non-null, so callers can add dates or set image
     * fields directly.
     */
    public ArrayList<String> date = new ArrayList<>();
    public String originalAmount;
    public String duration;
    public String bookingType;
    public String period;
    public String frequency;
    public String promoCode;
    public UserImage userImage = new UserImage();
    public String mobileNo;
    public String email;
    public String countryCode;
    public boolean isEdit;
    public boolean ignore;
}
