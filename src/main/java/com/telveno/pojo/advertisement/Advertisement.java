/*
 * Describes one advertisement: title, start and end dates kept as strings, published and click
 * counts, revenue, field name, link and image.
 */
package com.telveno.pojo.advertisement;

public class Advertisement {

    public String _id;
    public String adTitle;
    public Integer adsPublished;
    public String endDate;
    public String startDate;
    public Integer personClicked;
    public double revenue;
    public String fieldName;
    public String url;
    public AdImageURL adImageURL;


}
