/*
 * One media entry for a field: a key, original and thumbnail strings, and an id.
 */
package com.telveno.pojo.getField;

public class FieldMedium {

    public String key;
    public String original;
    public String thumbnail;
    public String _id;

}
