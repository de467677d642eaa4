package com.alnorix.home.common.widget;

import android.app.Dialog;
import android.content.Context;

/**
 * Camera-or-album chooser. MyPersonDetailActivity and NewComplainSuggestionActivity only declare a
 * field of this type and never open it (their pictures come from AndroidImagePicker), so it is a
 * plain dialog with nothing in it.
 */
public class CameraAndPhotoSDialog extends Dialog {

    public CameraAndPhotoSDialog(Context context) {
        super(context);
    }
}
