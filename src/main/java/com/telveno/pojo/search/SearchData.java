/*
 * Players matching a search, each a Datum; data starts empty rather than null.
 */
package com.telveno.pojo.search;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of owner/searchPlayers.
 */
public class SearchData {

    public List<Datum> data = new ArrayList<>();
    public String message;
    public Integer statusCode;

}
