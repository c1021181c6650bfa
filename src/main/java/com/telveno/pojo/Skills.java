/*
 * Holds six skill ratings, each kept as a string rather than a number.
 */
package com.telveno.pojo;

public class Skills {
    public String speed;
    public String shooting;
    public String passing;
    public String dribbling;
    public String stamina;
    public String attitude;
}
