/*
 * Names two permission strings as constants so code refers to them without repeating literals.
 */
package com.alnorix.home;

public final class Manifest {
  public static final class permission {
    public static final String INTERACT_ACROSS_USERS_FULL="android.permission.INTERACT_ACROSS_USERS_FULL";
    public static final String JPUSH_MESSAGE="com.alnorix.home.permission.JPUSH_MESSAGE";
  }
}
