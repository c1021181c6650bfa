/*
 * Wraps a Datum carrying an app version number with a message and status code.
 */
package com.telveno.pojo.appVersion;

public class AppVersion {
    public Datum data;
    public String message;
    public Integer statusCode;

}
