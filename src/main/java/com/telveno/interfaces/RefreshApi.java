/*
 * Callback with no arguments, so any context must come from the implementer's own state.
 */
package com.telveno.interfaces;

public interface RefreshApi {
    void doSomething();
}
