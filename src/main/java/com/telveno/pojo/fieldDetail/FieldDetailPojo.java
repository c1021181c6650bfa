/*
 * Wraps FieldDetailData with a message and a status code.
 */
package com.telveno.pojo.fieldDetail;

public class FieldDetailPojo {
    public FieldDetailData data;
    public String message;
    public Integer statusCode;
}
