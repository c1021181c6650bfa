/*
 * Two-method callback: one passes a field's slot, invoice and booked-list details, the other a
 * booking id.
 */
package com.telveno.interfaces;

import java.util.ArrayList;

public interface CallCalenderApi  {
    void doSomething(String fieldId, ArrayList<String> slotTime, String slotDuration, int serial, int fiedSerial, boolean invoice, ArrayList<String> bookedList, String invoicePhoneNo, String invoiceName);

    void editManualBooking(String bookingId);
}
