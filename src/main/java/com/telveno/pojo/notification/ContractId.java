/*
 * Contract details: owner id, contract image, date range, an Integer __v and an approval flag that
 * stays null until set.
 */
package com.telveno.pojo.notification;

public class ContractId {

    public String _id;
    public String ownerId;
    public String contractImage;
    public String startDate;
    public String endDate;
    public Integer __v;
    public Boolean isApproved;

}
