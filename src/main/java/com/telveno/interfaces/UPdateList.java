/*
 * Callback with no arguments, the same shape as RefreshApi and CallNextButton.
 */
package com.telveno.interfaces;

public interface UPdateList {
    void doSomething();
}
