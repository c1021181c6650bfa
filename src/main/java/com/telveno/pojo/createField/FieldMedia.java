/*
 * Holds a key with original and thumbnail strings for one media item.
 */
package com.telveno.pojo.createField;

public class FieldMedia {

    public String key;
    public String original;
    public String thumbnail;

}
