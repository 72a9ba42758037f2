/*
 * Part of the stand-in for the app maker's REST client library: the shared client, Retrofit over
 * OkHttp against ServerConfig's address; answers are delivered on the main thread.
 */
package com.privoza.networklibs.core.network;

import android.os.Handler;
import android.os.Looper;

import com.privoza.networklibs.core.ApiService;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import tracking.server.ServerConfig;

public class RestClient {
    private static RestClient instance;
    private final ApiService service;
    private final String baseUrl = ServerConfig.url();

    RestClient(int timeoutSeconds) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .build();
        Handler main = new Handler(Looper.getMainLooper());
        service = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .callbackExecutor(main::post)
                .addConverterFactory(new NetResponseConverterFactory())
                .build()
                .create(ApiService.class);
    }

    public static synchronized RestClient getInstance() {
        // A new client when the configured address changed (the server is named by a setting).
        if (instance == null || !instance.baseUrl.equals(ServerConfig.url())) instance = new RestClient(30);
        return instance;
    }

    public ApiService getService() {
        return service;
    }
}
