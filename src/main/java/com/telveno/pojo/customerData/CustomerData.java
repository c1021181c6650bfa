/*
 * Wraps the customerData Data lists with a message and a status code.
 */
package com.telveno.pojo.customerData;

public class CustomerData {

    public Data data;
    public String message;
    public Integer statusCode;

}
