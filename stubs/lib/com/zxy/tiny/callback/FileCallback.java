package com.zxy.tiny.callback;

// Stand-in for com.zxy.tiny.callback.FileCallback (Tiny).

public interface FileCallback {
    /** On the main thread: outfile is the compressed file on success, t the failure otherwise. */
    void callback(boolean isSuccess, String outfile, Throwable t);
}
