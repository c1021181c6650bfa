/*
 * Wraps contract Data, which has active and past lists, plus a message and status code.
 */
package com.telveno.pojo.contractDetails;

public class ContractDetails {

    public Data data;
    public String message;
    public Integer statusCode;


}
