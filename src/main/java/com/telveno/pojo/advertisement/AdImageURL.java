/*
 * Holds original and thumbnail image strings for an Advertisement's picture.
 */
package com.telveno.pojo.advertisement;

public class AdImageURL {

    public String original;
    public String thumbnail;

}
