/*
 * Shared constants: a logging switch, log tags built by suffixing one base tag, and privacy-policy
 * title and address.
 */
package com.alnorix.home;

public interface AppConstant {
    boolean LOG_ON = false;

    String TAG = "homeapp";
    String TAG_DB = TAG + "_DB";
    String TAG_NET = TAG + "_Network";

    /** 隐私政策标题 */
    public static final String PRIVACY_PLICY_TITLE = "暖居用户协议与隐私政策";
    /** 隐私URL*/
    public static final String PRIVACY_PLICY_URL = "https://www.cloud-host.example/PrivacyPolicy.htm";


}
