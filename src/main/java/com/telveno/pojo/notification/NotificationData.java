/*
 * Holds an int requests value and the notification list, which starts empty.
 */
package com.telveno.pojo.notification;

import java.util.ArrayList;
import java.util.List;

public class NotificationData {

    public int requests;
    public List<Datum> notifications = new ArrayList<Datum>();

}
