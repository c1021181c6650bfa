/*
 * Callback that passes a count, an integer date and a position, all as plain ints.
 */
package com.telveno.interfaces;

public interface UPdateBlockCount {
    void doSomething(int count, int date, int position);
}
