/*
 * Wraps the advertisement Data, which holds active and past groups, with a message and status
 * code.
 */
package com.telveno.pojo.advertisement;

public class AdvertisementDetails {

    public Data data;
    public String message;
    public Integer statusCode;


}
