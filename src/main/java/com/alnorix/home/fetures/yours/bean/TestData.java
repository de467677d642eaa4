package com.alnorix.home.fetures.yours.bean;

/**
 * Element type named by list fragments whose adapters hold their own rows.
 */
public class TestData {
}
