/*
 * The list of sponsors, each a name and an image; data starts empty rather than null.
 */
package com.telveno.pojo.sponserList;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of player/sponsorslist.
 */
public class GetSponser {

    public List<Datum> data = new ArrayList<>();
    public String message;
    public Integer statusCode;

}
