/*
 * Holds one message as two strings, en and ar.
 */
package com.telveno.pojo.notification;

public class Message {

    public String en;
    public String ar;

}
