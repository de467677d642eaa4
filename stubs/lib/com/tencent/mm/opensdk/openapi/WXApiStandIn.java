// Stand-in for the WeChat OpenSDK's IWXAPI implementation. Nothing reaches WeChat. Whether WeChat
// counts as installed comes from the system property stub.wechat.installed (default true, so the
// pay and share paths can be tried). A request sent is kept in lastReq; WeChat's answer is what
// the user gives when they leave without paying or sharing: errCode ERR_USER_CANCEL, delivered as
// WeChat does, by starting the app's <package>.wxapi.WXPayEntryActivity (payment) or
// <package>.wxapi.WXEntryActivity (anything else, when the app has one), whose handleIntent call
// hands the BaseResp to its handler.
package com.tencent.mm.opensdk.openapi;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;

public class WXApiStandIn implements IWXAPI {
    private static final String EXTRA = "stub.wxapi.";
    /** The last request handed to sendReq, for an observer. */
    public static BaseReq lastReq;

    private final Context context;
    private String appId;

    WXApiStandIn(Context context, String appId) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.appId = appId;
    }

    @Override
    public boolean registerApp(String appId) {
        if (appId != null) this.appId = appId;
        return isWXAppInstalled();
    }

    @Override
    public boolean isWXAppInstalled() {
        return Boolean.parseBoolean(System.getProperty("stub.wechat.installed", "true"));
    }

    @Override
    public boolean sendReq(BaseReq req) {
        if (req == null || !req.checkArgs() || !isWXAppInstalled()) return false;
        lastReq = req;
        String pkg = context.getPackageName();
        String entry = pkg + (req instanceof PayReq ? ".wxapi.WXPayEntryActivity" : ".wxapi.WXEntryActivity");
        try {
            Class.forName(entry, false, context.getClassLoader());
        } catch (ClassNotFoundException e) {
            return true; // the app takes no answers of this kind
        }
        Intent intent = new Intent().setComponent(new ComponentName(pkg, entry)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(EXTRA + "errCode", BaseResp.ErrCode.ERR_USER_CANCEL);
        intent.putExtra(EXTRA + "errStr", "用户取消");
        intent.putExtra(EXTRA + "transaction", req.transaction);
        intent.putExtra(EXTRA + "openId", req.openId);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // not declared in the manifest: WeChat could not come back either
        }
        return true;
    }

    @Override
    public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
        if (intent == null || handler == null || !intent.hasExtra(EXTRA + "errCode")) return false;
        BaseResp resp = new BaseResp();
        resp.errCode = intent.getIntExtra(EXTRA + "errCode", BaseResp.ErrCode.ERR_COMM);
        resp.errStr = intent.getStringExtra(EXTRA + "errStr");
        resp.transaction = intent.getStringExtra(EXTRA + "transaction");
        resp.openId = intent.getStringExtra(EXTRA + "openId");
        handler.onResp(resp);
        return true;
    }
}
