package com.alnorix.home.common.network.okhttp;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer of one upload-client call. An answer with code "200" and data goes to onSuccess, any
 * other answer (the server refused, e.g. "401") to onError(T), a call that got no answer (no
 * connection, HTTP error, unreadable body) to onFail; onFinish runs last in every case. With
 * showLoading a progress dialog is shown while the call runs.
 */
public abstract class RxCallBack<T> implements Observer<T> {

    private final Context context;
    private final boolean showLoading;
    private ProgressDialog loadingDialog;

    public RxCallBack(Context context, boolean showLoading) {
        this.context = context;
        this.showLoading = showLoading;
    }

    public abstract void onSuccess(T t);

    public abstract void onError(T t);

    public abstract void onFail(Throwable e);

    public abstract void onFinish();

    @Override
    public void onSubscribe(Disposable d) {
        if (showLoading && context instanceof Activity && !((Activity) context).isFinishing()) {
            loadingDialog = ProgressDialog.show(context, null, "加载中…", true, false);
        }
    }

    @Override
    public void onNext(T t) {
        if (t instanceof MyResult && !((MyResult<?>) t).isOk()) {
            onError(t);
        } else {
            onSuccess(t);
        }
    }

    @Override
    public void onError(Throwable e) {
        dismissLoading();
        onFail(e);
        onFinish();
    }

    @Override
    public void onComplete() {
        dismissLoading();
        onFinish();
    }

    private void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }
}
