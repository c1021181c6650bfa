/*
 * Describes one contract: id, start and end date strings, booking count, revenue, adminShare,
 * contract image, grintafy amount and field name.
 */
package com.telveno.pojo.contractDetails;

public class Active {
    public String _id;
    public String endDate;
    public String startDate;
    public Integer bookingCount;
    public double revenue;
    public double adminShare = 0.0;
    public String contractImage;
    public double grintafy;
    public String fieldName;

}
