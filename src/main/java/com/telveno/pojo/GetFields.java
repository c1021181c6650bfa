/*
 * Response with a status code, a message and a list of DataList id-and-name entries.
 */
package com.telveno.pojo;

import java.util.ArrayList;

public class GetFields {
    public Integer statusCode;
    public ArrayList<DataList> data = new ArrayList<>();
    public String message;
}
