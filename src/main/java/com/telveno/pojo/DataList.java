/*
 * Minimal pair of an id and a name, used as the list elements in GetFields.
 */
package com.telveno.pojo;

public class DataList {

    public String _id;
    public String name;

}
