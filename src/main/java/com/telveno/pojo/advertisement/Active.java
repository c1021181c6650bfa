/*
 * Groups an id, a published count and total revenue with a list of Advertisement entries that
 * starts empty.
 */
package com.telveno.pojo.advertisement;

import java.util.ArrayList;
import java.util.List;

public class Active {
    public String _id;
    public Integer adpublished;
    public double totalRevenue;
    public List<Advertisement> advertisements = new ArrayList<>();

}
