/*
 * The person who booked: full name, country code, mobile number and profile picture.
 */
package com.telveno.pojo.upcoming;

import com.telveno.pojo.ProfilePicURL;

public class BookedBy {
    public String fullName;
    public String countryCode;
    public String mobileNo;
    public ProfilePicURL profilePicURL;
}
