package com.uuzuche.lib_zxing.activity;

// Stand-in for com.uuzuche.lib_zxing.activity.CodeUtils (lib_zxing): the keys and value of the
// scan result CaptureActivity returns.

public final class CodeUtils {

    /** int extra: RESULT_SUCCESS when a code was read, RESULT_FAILED when none could be read. */
    public static final String RESULT_TYPE = "result_type";
    /** String extra: the text of the code read. */
    public static final String RESULT_STRING = "result_string";
    public static final int RESULT_SUCCESS = 1;
    public static final int RESULT_FAILED = 2;

    private CodeUtils() {
    }
}
