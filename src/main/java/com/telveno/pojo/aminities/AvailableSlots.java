/*
 * Holds a message, status code and a list of slot strings that starts null, not empty.
 */
package com.telveno.pojo.aminities;

import java.util.ArrayList;

public class AvailableSlots {

    public String message;
    public Integer statusCode;
    public ArrayList<String> data = null;

}
