package com.alnorix.home.fetures.order.activity;

import android.content.Context;

// Stores the uploaded image code on a picture appended to the existing list, as the first-picture
// callback does: the code is stored on the appended tile's bean.
class AppendedImageUploadCallback extends ImageUploadCallback {

    AppendedImageUploadCallback(final com.alnorix.home.fetures.order.activity.MonthRepairOrderEvaluateActivity activity, Context context, boolean showLoading, MonthRepairOrderEvaluateActivity.ImageEditable editable) {
        super(activity, context, showLoading, editable);
    }
}
