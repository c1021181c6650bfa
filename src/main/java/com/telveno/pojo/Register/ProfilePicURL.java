/*
 * Holds the original and thumbnail picture strings for a profile.
 */
package com.telveno.pojo.Register;

public class ProfilePicURL {
    public String original;
    public String thumbnail;
}
