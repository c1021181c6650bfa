/*
 * Callback that passes one integer, named obj, to its implementer and returns nothing.
 */
package com.telveno.interfaces;

public interface ChangeSpinnerPosition {
    void doSomething(int obj);
}
