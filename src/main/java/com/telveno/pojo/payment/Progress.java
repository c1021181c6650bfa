/*
 * Bookings in progress, with the amounts received so far and still pending.
 */
package com.telveno.pojo.payment;

import java.util.ArrayList;
import java.util.List;

public class Progress {
    public List<Customer> customers = new ArrayList<>();
    public double amountReceived;
    public double pendingAmount;
}
