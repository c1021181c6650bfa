/*
 * Describes one blocked customer with id, country code, mobile number, name and a ProfilePicURl.
 */
package com.telveno.pojo.customerData;

public class Blocked {
    public String _id;
    public String countryCode;
    public String mobileNo;
    public String fullName;
    public ProfilePicURl profilePicURL;
}
