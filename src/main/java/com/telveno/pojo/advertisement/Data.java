/*
 * Splits advertisement figures into an active group and a past group, both typed Active.
 */
package com.telveno.pojo.advertisement;

public class Data {

    public Active active;
    public Active past;
}
