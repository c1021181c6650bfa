/*
 * Groups bookings into pending, current and pendingPayment lists, all starting empty; pending and
 * pendingPayment share the Pending type.
 */
package com.telveno.pojo.myBooking;

import java.util.ArrayList;
import java.util.List;

public class Data {

    public List<Pending> pending = new ArrayList<>();
    public List<Current> current = new ArrayList<>();
    public List<Pending> pendingPayment = new ArrayList<>();

}
