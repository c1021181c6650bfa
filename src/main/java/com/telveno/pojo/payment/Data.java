package com.telveno.pojo.payment;

/**
 * All four sections start non-null, because an empty Data is handed to CustomerAdapter.
 */
public class Data {
    public Received received = new Received();
    public Pending pending = new Pending();
    public Progress progress = new Progress();
    public Refund refund = new Refund();
}
