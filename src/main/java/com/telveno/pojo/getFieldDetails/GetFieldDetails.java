/*
 * Groups a getFieldDetails Data payload with a message and an Integer status code.
 */
package com.telveno.pojo.getFieldDetails;

public class GetFieldDetails {

    public Data data;
    public String message;
    public Integer statusCode;

}
