/*
 * Holds the owner image as an original string and a thumbnail string.
 */
package com.telveno.pojo.getFieldDetails;

public class Ownerimage {

    public String original;
    public String thumbnail;


}
