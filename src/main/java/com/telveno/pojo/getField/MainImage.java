/*
 * Holds an image as an original string and a thumbnail string.
 */
package com.telveno.pojo.getField;

public class MainImage {

    public String original;
    public String thumbnail;

}
