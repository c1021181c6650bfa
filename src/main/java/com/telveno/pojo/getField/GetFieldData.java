/*
 * Groups a getField Data payload with a message and an Integer status code.
 */
package com.telveno.pojo.getField;

public class GetFieldData {

    public Data data;
    public String message;
    public Integer statusCode;

}
