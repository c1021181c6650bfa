/*
 * Booking details carried by a notification: field id, dates, time, payment mode and type, booking
 * type, duration and amounts.
 */
package com.telveno.pojo.notification;

import java.util.ArrayList;
import java.util.List;

public class BookingId {

    public String _id;
    public String fieldId;
    public List<String> date = new ArrayList<>();
    public String time;
    public String paymentMode;
    public String bookingType;
    public String duration;
    /**
     * Amounts are primitive doubles, so they read 0.0 when never set.
     */
    public double amountPaid;
    public double downpaymentamount;
    public String paymentType;
    public double originalAmount;

}
