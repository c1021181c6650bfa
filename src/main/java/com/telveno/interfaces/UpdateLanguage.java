/*
 * Callback that hands an Android Configuration object to its implementer and returns nothing.
 */
package com.telveno.interfaces;

import android.content.res.Configuration;

public interface UpdateLanguage {
    void doSomething(Configuration config);
}
