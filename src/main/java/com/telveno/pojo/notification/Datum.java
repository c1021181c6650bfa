/*
 * One notification entry with type, ids, Message, title, timestamp and read flag, plus nested
 * ground, contract, sender and booking objects.
 */
package com.telveno.pojo.notification;

public class Datum {
    public String _id;
    public String type;
    public String requestId;
    public String receiverId;
    public Message message;
    public String title;
    public String timeStamp;
    public Boolean read;
    public Integer __v;
    /**
     * These nested objects stay null until set, so check each before use.
     */
    public GroundId groundId;
    public ContractId contractId;
    public SenderId senderId;
    public BookingId bookingId;

}
