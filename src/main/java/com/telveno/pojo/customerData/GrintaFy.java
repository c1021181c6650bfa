/*
 * Describes a customer entry: customer and field ids, phone parts, name, a boxed count, picture
 * and approval flag.
 */
package com.telveno.pojo.customerData;

public class GrintaFy {
    public String customerId;
    public String countryCode;
    public String customerName;
    public String mobileNo;
    public String fieldId;
    public Integer count;
    public ProfilePicURl profilePicURl;
    public boolean isApproved;
}
