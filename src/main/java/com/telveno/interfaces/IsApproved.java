/*
 * Callback that delivers one boolean approval flag to whichever class implements it.
 */
package com.telveno.interfaces;

public interface IsApproved {
    void doSomething(boolean isApproved);
}
