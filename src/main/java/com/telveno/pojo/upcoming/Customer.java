/*
 * One customer entry of a booking, holding only who booked it.
 */
package com.telveno.pojo.upcoming;

public class Customer {
    public BookedBy bookedBy;
}
