/*
 * Holds a plain data string, rather than a nested object, alongside a message and status code.
 */
package com.telveno.pojo.ResendOTP;

public class Data {

    public String data;
    public String message;
    public Integer statusCode;



}
