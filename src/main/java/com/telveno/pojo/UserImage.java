/*
 * Same two fields as ProfilePicURL; DataSummaery creates one by default.
 */
package com.telveno.pojo;

public class UserImage {
    public String original;
    public String thumbnail;
}
