package com.telveno.pojo.promo;

/**
 * Prices after the promo; promoId is the applied promotion's id.
 */
public class Data {
    public double price;
    public double downpayment;
    public String promoId;
}
