/*
 * Holds the id and name of the field that a booking Datum points to.
 */
package com.telveno.pojo.bookingListing;

public class FieldId {

    public String _id;
    public String name;

}
