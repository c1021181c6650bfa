/*
 * Holds original and thumbnail strings; Data refers to com.telveno.pojo.Register.ProfilePicURL
 * instead of this class.
 */
package com.telveno.pojo;

public class ProfilePicURL {
    public String original;
    public String thumbnail;
}
