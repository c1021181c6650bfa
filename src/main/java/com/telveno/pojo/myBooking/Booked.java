/*
 * Package-private holder for an id, a full name and a user name.
 */
package com.telveno.pojo.myBooking;

class Booked {

    public String _id;
    public String fullName;
    public String userName;

}
