/*
 * One review, holding its text (empty by default), its rating and its author.
 */
package com.telveno.pojo.review;

public class ReviewData {
    public String review = "";
    public float rating;
    public RatedBy ratedBy;
}
