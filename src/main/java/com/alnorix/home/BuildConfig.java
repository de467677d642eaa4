package com.alnorix.home;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.alnorix.home";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 28;
  public static final String VERSION_NAME = "1.7.3";
  // Fields from build type: release
  public static final boolean LOG_DEBUG = false;
  public static final String URL = "https://app.cloud-host.example/appres/";
}
