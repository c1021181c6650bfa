/*
 * Callback that reports one integer position to its implementer and returns nothing.
 */
package com.telveno.interfaces;

public interface ChangePagerPosition {

    void doSomething(int position);
}
