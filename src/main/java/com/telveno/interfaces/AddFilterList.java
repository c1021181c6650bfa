/*
 * Callback that hands a list of strings and an integer type code to its implementer.
 */
package com.telveno.interfaces;

import java.util.ArrayList;

public interface AddFilterList {
    void doSomething(ArrayList<String> obj, int type);
}
