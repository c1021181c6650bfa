package com.telveno.utils;

/**
 * Process-wide state. language holds the system language recorded when HomeActivity pauses; an
 * empty value means none recorded.
 */
public class Global {

    public static String language = "";

    public static boolean firstTime;

    /**
     * The app language was changed in the app: forget the recorded system language, so that
     * HomeActivity does not take the change for a system one and restart.
     */
    public static void onLanguageChange() {
        language = "";
    }
}
