/*
 * Who wrote a review: their user name and profile picture.
 */
package com.telveno.pojo.review;

import com.telveno.pojo.ProfilePicURL;

public class RatedBy {
    public String userName;
    public ProfilePicURL profilePicURL;
}
