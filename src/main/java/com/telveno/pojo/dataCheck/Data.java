/*
 * Declares no fields, so an instance carries no values at all.
 */
package com.telveno.pojo.dataCheck;

public class Data {

}
