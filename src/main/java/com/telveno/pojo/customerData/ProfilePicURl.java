/*
 * Holds thumbnail and original picture strings for customer entries.
 */
package com.telveno.pojo.customerData;

public class ProfilePicURl {
    public String thumbnail;
    public String original;
}
