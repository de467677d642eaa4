package com.alnorix.home.fetures.order.activity;

import android.content.Context;

import com.alnorix.home.common.network.okhttp.Bean.UploadAttachBean;
import com.alnorix.home.common.network.okhttp.MyResult;
import com.alnorix.home.common.network.okhttp.RxCallBack;

// Stores the uploaded image code on a picture appended to the existing list
class AppendedImageUploadCallback extends RxCallBack<MyResult<UploadAttachBean>> {
    final com.alnorix.home.fetures.order.activity.MonthRepairOrderEvaluateActivity activity;
    final MonthRepairOrderEvaluateActivity.ImageEditable editable;

    AppendedImageUploadCallback(final com.alnorix.home.fetures.order.activity.MonthRepairOrderEvaluateActivity activity, Context context, boolean showLoading, MonthRepairOrderEvaluateActivity.ImageEditable editable) {
        super(context, showLoading);
        this.activity = activity;
        this.editable = editable;
    }

    @Override
    public void onSuccess(MyResult<UploadAttachBean> result) {
        // Same as the first-picture callback: the code is stored on the appended tile's bean.
        // On error or failure the activity drops the tile, so no picture is sent without a code.
        editable.bean.setCode(result.getData().getImageCode());
    }

    @Override
    public void onError(MyResult<UploadAttachBean> myResult) {
        activity.uploadFailed(editable);
    }

    @Override
    public void onFail(Throwable throwable) {
        activity.uploadFailed(editable);
    }

    @Override
    public void onFinish() {
    }
}
