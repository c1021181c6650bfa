/*
 * Splits customers into grintaFy, manual and blocked lists, each starting empty; the first two
 * share the GrintaFy type.
 */
package com.telveno.pojo.customerData;

import java.util.ArrayList;
import java.util.List;

public class Data {
    public List<GrintaFy> grintaFy = new ArrayList<>();
    public List<GrintaFy> manual = new ArrayList<>();
    public List<Blocked> blocked = new ArrayList<>();
}
