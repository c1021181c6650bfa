package com.telveno.pojo.upcoming;

import java.util.ArrayList;
import java.util.List;

/**
 * One booking's details plus its payment rows grouped as online, cash and refund. The amounts are
 * primitives: they are compared with == and set to 0.0 by the app.
 */
public class Data {
    public String _id;
    public BookedBy bookedBy;
    public String paymentMode;
    public String bookingType;
    /**
     * Epoch milliseconds as text.
     */
    public List<String> date = new ArrayList<>();
    public Integer downpaymentamount;
    public double originalAmount;
    public double amountPaid;
    public double remainingAmount;
    public boolean isApproved;
    public boolean isCancelled;
    public List<Online> online = new ArrayList<>();
    public List<Online> cash = new ArrayList<>();
    public List<Online> refund = new ArrayList<>();
    public List<Customer> customer = new ArrayList<>();
}
