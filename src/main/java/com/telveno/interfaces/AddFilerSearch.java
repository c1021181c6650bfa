/*
 * Single-method callback that hands a string and an integer type code to its implementer.
 */
package com.telveno.interfaces;

public interface AddFilerSearch {
    void doSomething(String obj, int type);
}
