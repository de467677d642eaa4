package com.alnorix.home.fetures.home.bean;

/**
 * Placeholder row of the club lists; the screens only count the entries.
 */
public class ClubBean {
}
