package com.alnorix.home.common.network.okhttp;

import com.alnorix.home.common.network.ClientApi;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The second HTTP client of the app (OkHttp + Retrofit + RxJava2), used for multipart uploads.
 * It talks to the same host as ClientApi. The calls return cold Observables: the request is made
 * on the scheduler the caller subscribes on.
 */
public class HttpManager {

    private static final int TIMEOUT_SECONDS = 30;

    private static ApiStores apiStores;

    private HttpManager() {
    }

    /**
     * The one ApiStores of the process, made on first use with ClientApi's host as base URL.
     */
    public static synchronized ApiStores getApiStoresSingleton() {
        if (apiStores == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .build();
            String host = ClientApi.getInstance().HTTPS_HOST_TEST;
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(host.endsWith("/") ? host : host + "/")
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            apiStores = retrofit.create(ApiStores.class);
        }
        return apiStores;
    }
}
