/*
 * Splits promotions into available and expired lists, both starting empty.
 */
package com.telveno.pojo.getPromotion;

import java.util.ArrayList;
import java.util.List;

public class Data {

    /**
     * Separate Integer fields, not computed from the list sizes.
     */
    public Integer availableCount;
    public Integer expiredcount;
    public List<Available> available = new ArrayList<>();
    public List<Available> expired = new ArrayList<>();


}
