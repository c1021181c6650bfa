/*
 * Package-private holder with the same three fields as Booked.
 */
package com.telveno.pojo.myBooking;

class BookedUser {
    public String _id;
    public String fullName;
    public String userName;


}
