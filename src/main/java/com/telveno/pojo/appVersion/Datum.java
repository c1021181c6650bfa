/*
 * Holds one int version number, which reads as 0 when never set.
 */
package com.telveno.pojo.appVersion;

public class Datum {

    public int appVersion;

}
