// Stand-in for the WeChat OpenSDK request base class (com.tencent.mm.opensdk.modelbase.BaseReq).
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
    public String transaction;
    public String openId;

    /** Whether the request carries what WeChat needs; sendReq refuses it otherwise. */
    public abstract boolean checkArgs();
}
