package com.telveno.pojo.ownerDetail;

/**
 * Reply of owner/getPlayersByMobile; data is the player found.
 */
public class OwnerDetails {

    public com.telveno.pojo.Data data;
    public String message;
    public Integer statusCode;

}
