/*
 * Holds an image as original and thumbnail strings, separate from the getField MainImage.
 */
package com.telveno.pojo.notification;

public class MainImage {

    public String original;
    public String thumbnail;

}
