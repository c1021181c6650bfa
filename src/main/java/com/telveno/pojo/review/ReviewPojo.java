/*
 * The reviews are in data, which starts as an empty list rather than null, plus the reply's
 * message and status code.
 */
package com.telveno.pojo.review;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of owner/getFieldReviews.
 */
public class ReviewPojo {

    public List<ReviewData> data = new ArrayList<>();
    public String message;
    public Integer statusCode;

}
