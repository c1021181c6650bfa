/*
 * Describes one booking: id, approval flag, time, a FieldId reference and a date list that starts
 * null.
 */
package com.telveno.pojo.bookingListing;

import java.util.List;

public class Datum {

    public String _id;
    public boolean isApproved;
    public String time;
    public FieldId fieldId;
    public List<String> date = null;


}
