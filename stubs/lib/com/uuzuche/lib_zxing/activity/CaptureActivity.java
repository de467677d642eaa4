package com.uuzuche.lib_zxing.activity;

// Stand-in for com.uuzuche.lib_zxing.activity.CaptureActivity (lib_zxing). The camera is a device:
// what it "sees" is the system property stub.camera.qr. With the property set, the activity
// returns at once with RESULT_OK and extras {RESULT_TYPE: RESULT_SUCCESS, RESULT_STRING: text};
// set to an empty string, no code could be read: {RESULT_TYPE: RESULT_FAILED, RESULT_STRING: ""};
// without it, the scan is cancelled (RESULT_CANCELED, no data).

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class CaptureActivity extends Activity {

    public static final String CAMERA_PROPERTY = "stub.camera.qr";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String seen = System.getProperty(CAMERA_PROPERTY);
        if (seen != null) {
            Bundle bundle = new Bundle();
            bundle.putInt(CodeUtils.RESULT_TYPE, seen.isEmpty() ? CodeUtils.RESULT_FAILED : CodeUtils.RESULT_SUCCESS);
            bundle.putString(CodeUtils.RESULT_STRING, seen);
            Intent result = new Intent();
            result.putExtras(bundle);
            setResult(RESULT_OK, result);
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
