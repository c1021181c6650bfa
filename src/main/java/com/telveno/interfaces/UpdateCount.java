/*
 * Callback that hands an integer count together with an integer position to its implementer.
 */
package com.telveno.interfaces;

public interface UpdateCount {
    void doSomething(int count,int position);
}
