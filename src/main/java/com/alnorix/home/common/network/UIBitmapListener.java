package com.alnorix.home.common.network;

import android.graphics.Bitmap;

/**
 * Callback of the requests that are answered with an image (the QR codes). Failures arrive
 * through onErrorResponse of UIDataListener.
 */
public interface UIBitmapListener extends UIDataListener {

    void onImageSuccessResponse(Bitmap bitmap);
}
