/*
 * Pending bookings as Customer rows, plus the section's pending total.
 */
package com.telveno.pojo.payment;

import java.util.ArrayList;
import java.util.List;

public class Pending {
    public List<Customer> customers = new ArrayList<>();
    public double pendingAmount;
}
