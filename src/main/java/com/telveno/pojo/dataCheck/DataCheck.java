/*
 * Wraps the empty Data type with a message and a status code.
 */
package com.telveno.pojo.dataCheck;

public class DataCheck {
    public Data data;
    public String message;
    public Integer statusCode;
}
