/*
 * Groups a NotificationData payload with an Integer status code and a message.
 */
package com.telveno.pojo.notification;

public class Notification {

    public NotificationData data;
    public Integer statusCode;
    public String message;

}
