package com.telveno.pojo.payment;

import com.telveno.pojo.ProfilePicURL;

import java.util.ArrayList;
import java.util.List;

/**
 * One booking row. The app also uses it as the summary header row (isFirstItem and the totals
 * below it are set by the app, not sent by the server). Amounts are doubles for "%.2f".
 */
public class Customer {
    public String _id;
    public String fieldId;
    public String fieldName;
    public String customerName;
    public String paymentMode;
    public String bookingType;
    public double amountPaid;
    public double pendingAmount;
    /**
     * Epoch milliseconds as text.
     */
    public List<String> date = new ArrayList<>();
    public String time;
    public ProfilePicURL profilePicURL;
    public boolean isApproved;

    public boolean isFirstItem;
    public double receivedOnline;
    public double receivedCash;
    public double progressAmountReceived;
    public double progressPendingAmount;
    public double refundAmount;
}
