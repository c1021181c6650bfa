/*
 * One sponsor: its name and the picture URLs of its image.
 */
package com.telveno.pojo.sponserList;

import com.telveno.pojo.ProfilePicURL;

public class Datum {
    public String name;
    public ProfilePicURL sponsorsImage;
}
