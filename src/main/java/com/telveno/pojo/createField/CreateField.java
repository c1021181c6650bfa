/*
 * Holds a data string with a message and a boxed status code.
 */
package com.telveno.pojo.createField;

public class CreateField {
    public String data;
    public String message;
    public Integer statusCode;

}
