/*
 * Holds a profile picture as original and thumbnail strings.
 */
package com.telveno.pojo.notification;

public class ProfilePicURL {

    public String original;
    public String thumbnail;

}
