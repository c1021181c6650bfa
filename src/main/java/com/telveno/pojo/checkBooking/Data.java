/*
 * Holds a boxed Boolean, so isBooking can be true, false or null.
 */
package com.telveno.pojo.checkBooking;

public class Data {

    public Boolean isBooking;

}
