/*
 * Single callback with no arguments, named showIcon rather than doSomething like its siblings.
 */
package com.telveno.interfaces;

public interface ShowIcon {
    void showIcon();
}
