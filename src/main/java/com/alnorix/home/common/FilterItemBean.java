package com.alnorix.home.common;

/**
 * Row model of FilterListView: the id it compares with the checked one and the text it shows.
 * Subclasses add their own data.
 */
public class FilterItemBean {
    public int id;
    public CharSequence text;
}
