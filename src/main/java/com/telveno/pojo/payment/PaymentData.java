/*
 * Carries the four payment sections in data, with the reply's message and status code.
 */
package com.telveno.pojo.payment;

/**
 * Reply of owner/getMyPayment.
 */
public class PaymentData {

    public Data data;
    public String message;
    public Integer statusCode;

}
