package com.telveno.pojo;

public class PojoProfileSetUp {
    public Integer statusCode;
    /**
     * Wraps a com.telveno.pojo.Data payload together with a boxed status code.
     */
    public Data data;
    public String message;
}
