/*
 * Supplies a base URL and two key strings for the mode held in the static appMode, LIVE unless
 * changed. Each getter first calls init(appMode), so the fields are reassigned from that mode on
 * every read, and any direct assignment to them is overwritten.
 */
package com.telveno.config;

public class Config {

  static String BASE_URL = "";


  static String FLURRY_KEY = "";

  static AppMode appMode = AppMode.LIVE;
  static String mapKey = "";

  public static String getBaseURL() {
    init(appMode);
    // When a telveno.baseUrl system property is set, it takes precedence over the mode's URL.
    return System.getProperty("telveno.baseUrl", BASE_URL);
  }

  public static String getFlurryKey() {
    init(appMode);
    return FLURRY_KEY;
  }

  public static String getMapkey() {
    init(appMode);
    return mapKey;
  }

  public static void init(AppMode aMode) {

    switch (aMode) {
      case DEV:
        BASE_URL = "https://dev-app.fieldbooking.example/";
        FLURRY_KEY = "";
        mapKey = "";
        break;

      case TEST:
        BASE_URL = "https://dev-app.fieldbooking.example/";
        FLURRY_KEY = "";
        mapKey = "";
        break;

      case LIVE:
        BASE_URL = "https://livenodev2.fieldbooking.example/";
        FLURRY_KEY = "";
        mapKey = "";
        break;
    }
  }

  public enum AppMode {
    DEV,
    TEST,
    LIVE,
  }
}
