/*
 * Ground details for a notification: id, name, address and this package's MainImage.
 */
package com.telveno.pojo.notification;

public class GroundId {
    public String _id;
    public String name;
    public String address;
    public MainImage mainImage;
}
