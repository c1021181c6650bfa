/*
 * Groups a Data payload with a message string and a boxed Integer status code.
 */
package com.telveno.pojo.Register;

import com.telveno.pojo.Data;

public class Register {

    public Data data;
    public String message;
    public Integer statusCode;



}
