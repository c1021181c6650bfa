/*
 * Holds an image as an original string and a thumbnail string.
 */
package com.telveno.pojo.getPromotion;

public class ImageURL {

    public String original;
    public String thumbnail;

}
