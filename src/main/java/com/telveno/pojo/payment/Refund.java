/*
 * Refunded bookings as Customer rows, with the section's total refund amount.
 */
package com.telveno.pojo.payment;

import java.util.ArrayList;
import java.util.List;

public class Refund {
    public List<Customer> customers = new ArrayList<>();
    public double refundAmount;
}
