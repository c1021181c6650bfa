/*
 * Empty class with no fields or methods beyond Java's implicit default constructor.
 */
package com.telveno.pojo;

public class BaseCustomerData {
}
