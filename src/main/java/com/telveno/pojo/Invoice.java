/*
 * Response with a boxed status code, a string data payload and a message.
 */
package com.telveno.pojo;

public class Invoice {
    public Integer statusCode;
    public String data;
    public String message;
}
