package com.telveno.pojo.upcoming;

import com.telveno.pojo.ProfilePicURL;

/**
 * A payment row; the same type serves the online, cash and refund lists.
 */
public class Online {
    public String bookedByFullName;
    public double amountLeft;
    public String time;
    public ProfilePicURL bookedByimage;
}
