/*
 * Callback that pairs an integer value with a string, both handed to the implementer.
 */
package com.telveno.interfaces;

public interface UpdateDateTime {
    void doSomething(int obj,String s);
}
