/*
 * Holds a picture's original and thumbnail addresses as two strings.
 */
package com.telveno.pojo.ownerDetail;

public class ProfilePicURL {
    public String original;
    public String thumbnail;
}
