/*
 * Callback carrying an integer value, an integer type code and a boolean start flag.
 */
package com.telveno.interfaces;

public interface SelectDateTime {
    void doSomething(int obj, int type, boolean isStart);
}
