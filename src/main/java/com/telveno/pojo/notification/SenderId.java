/*
 * Sender details: id, full name, mobile number, country code, user name and this package's
 * ProfilePicURL.
 */
package com.telveno.pojo.notification;

public class SenderId {
    public String _id;
    public String fullName;
    public String mobileNo;
    public String countryCode;
    public String userName;
    public ProfilePicURL profilePicURL;
}
