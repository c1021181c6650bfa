/*
 * Countries or cities, each with an id and English and Arabic names; data starts empty.
 */
package com.telveno.pojo.setupProfile;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of owner/countryList and owner/citiesList1.
 */
public class StateList {

    public List<Data> data = new ArrayList<>();
    public String message;
    public Integer statusCode;

}
