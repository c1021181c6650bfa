/*
 * Response with a status code, a message, a response type and a Data profile payload.
 */
package com.telveno.pojo;

public class RegisterPojo {

    public Integer statusCode;
    public Data data;
    public String message;
    public String responseType;


}
