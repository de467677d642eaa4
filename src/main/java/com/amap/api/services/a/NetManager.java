/*
 * Keeps one shared instance that runs blocking network requests and can report results through a
 * Handler. getInstance creates it lazily under a class lock and builds the client only when HTTPS
 * is requested. The byte-array methods go through request(), which builds a de from the params'
 * fields and an optional proxy and unwraps the response's a field. Failures other than be are
 * rewrapped as a be, so callers see one exception type.
 */
package com.amap.api.services.a;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.net.Proxy;

public class NetManager extends db {
    private static NetManager instance = null;
    private ee client = null;
    private Handler handler;

    private static synchronized NetManager getInstance(boolean useHttps, int overtime) {
        NetManager netManager;
        synchronized (NetManager.class) {
            try {
                if (instance == null) {
                    instance = new NetManager(useHttps, overtime);
                } else if (useHttps && instance.client == null) {
                    instance.client = ee.a(overtime);
                }
                netManager = instance;
            } catch (Throwable th) {
                th.printStackTrace();
                netManager = instance;
            }
        }
        return netManager;
    }

    public static NetManager getInstance(boolean useHttps) {
        return getInstance(useHttps, 5);
    }

    private NetManager(boolean useHttps, int overtime) {
        try {
            if (useHttps) {
                this.client = ee.a(overtime);
            }
            // A thread without a looper gets a handler on the main looper, because the no-argument
            // Handler constructor needs the current thread's looper.
            if (Looper.myLooper() == null) {
                this.handler = new ResultHandler(Looper.getMainLooper());
            } else {
                this.handler = new ResultHandler();
            }
        } catch (Throwable th) {
            ca.c(th, "NetManger", "NetManger1");
            th.printStackTrace();
        }
    }

    @Override
    public byte[] b(dg params) throws be {
        di response;
        try {
            // Runs without binary mode; a be passes through unchanged, while any other failure is
            // logged and rethrown as a be.
            response = a(params, false);
        } catch (be e) {
            throw e;
        } catch (Throwable th) {
            th.printStackTrace();
            ca.d().b(th, "NetManager", "makeSyncPostRequest");
            throw new be("未知的错误");
        }
        // A null response yields null rather than an empty array.
        if (response != null) {
            return response.a;
        }
        return null;
    }

    public byte[] requestBytes(dg params) throws be {
        di response;
        try {
            response = request(params, false);
        } catch (be e) {
            throw e;
        } catch (Throwable th) {
            throw new be("未知的错误");
        }
        if (response != null) {
            return response.a;
        }
        return null;
    }

    public byte[] requestBinaryBytes(dg params) throws be {
        di response;
        try {
            // Same as requestBytes but passes true as the binary flag.
            response = request(params, true);
        } catch (be e) {
            throw e;
        } catch (Throwable th) {
            throw new be("未知的错误");
        }
        if (response != null) {
            return response.a;
        }
        return null;
    }

    public di request(dg params, boolean isBinaryDownload) throws be {
        try {
            // c(params) runs first; a be it throws propagates before the de is created.
            c(params);
            Proxy proxy = null;
            if (params.h != null) {
                proxy = params.h;
            }
            di response = new de(params.f, params.g, proxy, isBinaryDownload).a(params.i(), params.e(), params.d());
            return response;
        } catch (be e) {
            throw e;
        } catch (Throwable th) {
            th.printStackTrace();
            throw new be("未知的错误");
        }
    }

    private void postError(be error, dh dh) {
        dj result = new dj();
        result.a = error;
        result.b = dh;
        Message message = Message.obtain();
        message.obj = result;
        message.what = 1;
        this.handler.sendMessage(message);
    }

    private void postResponse(di response, dh dh) {
        // The callback's a method receives the response's b and a fields on the calling thread,
        // before the what-0 message is queued.
        dh.a(response.b, response.a);
        dj result = new dj();
        result.b = dh;
        Message message = Message.obtain();
        message.obj = result;
        message.what = 0;
        this.handler.sendMessage(message);
    }

    static class ResultHandler extends Handler {
        private ResultHandler(Looper looper) {
            super(looper);
        }

        public ResultHandler() {
        }

        @Override
        public void handleMessage(Message msg) {
            try {
                dj result;
                // what 0 calls the callback's no-argument a; what 1 passes it the stored be.
                // Throwables from callbacks are printed, not rethrown, so the handler's thread
                // keeps running.
                switch (msg.what) {
                    case 0:
                        result = (dj) msg.obj;
                        result.b.a();
                        return;
                    case 1:
                        result = (dj) msg.obj;
                        result.b.a(result.a);
                        return;
                    default:
                        return;
                }
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
    }
}
