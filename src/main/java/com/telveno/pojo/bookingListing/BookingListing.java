/*
 * Holds a list of booking Datum entries, empty by default, plus a message and status code.
 */
package com.telveno.pojo.bookingListing;

import java.util.ArrayList;
import java.util.List;

public class BookingListing {

    public List<Datum> data = new ArrayList<>();
    public String message;
    public Integer statusCode;

}
