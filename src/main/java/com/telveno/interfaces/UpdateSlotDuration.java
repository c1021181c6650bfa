/*
 * Callback that reports one integer position through its updateSomething method.
 */
package com.telveno.interfaces;

public interface UpdateSlotDuration {
    void updateSomething(int position);
}
