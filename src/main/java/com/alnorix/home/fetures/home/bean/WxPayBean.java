/*
 * Declares an empty class with no fields or methods.
 */
package com.alnorix.home.fetures.home.bean;

public class WxPayBean {
}
