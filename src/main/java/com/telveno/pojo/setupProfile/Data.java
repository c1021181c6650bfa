package com.telveno.pojo.setupProfile;

/**
 * A country or city with its English and Arabic names.
 */
public class Data {
    public String _id;
    public String en;
    public String ar;
}
