/*
 * Paid bookings as Customer rows, with cash and online totals kept apart.
 */
package com.telveno.pojo.payment;

import java.util.ArrayList;
import java.util.List;

public class Received {
    public List<Customer> customers = new ArrayList<>();
    public double cash;
    public double online;
}
