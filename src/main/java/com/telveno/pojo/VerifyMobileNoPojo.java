/*
 * Response with a message, a boxed status code, a response type and an error string.
 */
package com.telveno.pojo;

public class VerifyMobileNoPojo {
    public String message;
    public Integer statusCode;
    public String responseType;
    public String error;

}
