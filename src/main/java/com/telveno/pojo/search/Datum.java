package com.telveno.pojo.search;

import com.telveno.pojo.ProfilePicURL;

/**
 * isBlocked is also flipped by the app when the block button is tapped.
 */
public class Datum {
    public String _id;
    public String fullName;
    public boolean isBlocked;
    public ProfilePicURL profilePicURL;
}
