/*
 * Wraps the aminities Data lists with a message and a status code.
 */
package com.telveno.pojo.aminities;

public class GetAminities {

    public Data data;
    public String message;
    public Integer statusCode;


}
