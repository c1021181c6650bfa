/*
 * Groups a getPromotion Data payload with a message and an Integer status code.
 */
package com.telveno.pojo.getPromotion;

public class GetPromotion {


    public Data data;
    public String message;
    public Integer statusCode;

}
