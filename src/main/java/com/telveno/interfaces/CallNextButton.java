/*
 * Callback with no arguments, so the implementer supplies all the context for its action.
 */
package com.telveno.interfaces;

public interface CallNextButton {
    void doSomething();
}
