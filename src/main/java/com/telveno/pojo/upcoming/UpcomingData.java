/*
 * Wraps one booking's details in data, with the reply's message and status code.
 */
package com.telveno.pojo.upcoming;

/**
 * Reply of owner/bookingFilters.
 */
public class UpcomingData {

    public Data data;
    public String message;
    public Integer statusCode;

}
