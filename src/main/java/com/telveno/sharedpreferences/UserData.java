/*
 * Mutable holder for request defaults (version, device type, coordinates starting at 30.0), saved
 * credentials and the login Data.
 */
package com.telveno.sharedpreferences;

import com.telveno.pojo.Data;

public class UserData {

    public String versionNumber = "100";

    public String deviceType = "ANDROID";

    public Double latitude = 30.0;

    public Double longitude = 30.0;

    public String languageID = "";

    public String userName = "";

    public String password = "";

    public Data loginData;
}
