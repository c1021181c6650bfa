/*
 * Wraps the promo price, down payment and promo id with message and status.
 */
package com.telveno.pojo.promo;

/**
 * Reply of owner/applyPromo.
 */
public class DiscoverFieldPojo {

    public Data data;
    public String message;
    public Integer statusCode;

}
