package com.oblevia.app.utils;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import me.goldze.mvvmhabit.utils.SPUtils;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit for the whole app. The base URL comes from the system property "api.base.url",
 * read when the instance is first created, so it can be set any time before the first request.
 * Every request to that host carries the stored token in the "token" header ("" when logged
 * out).
 */
public class RetrofitClient {
    private static final String DEFAULT_BASE_URL = "http://localhost:18080/";

    private static volatile RetrofitClient INSTANCE;

    private final Retrofit retrofit;

    public static RetrofitClient getInstance() {
        if (INSTANCE == null) {
            synchronized (RetrofitClient.class) {
                if (INSTANCE == null) {
                    INSTANCE = new RetrofitClient();
                }
            }
        }
        return INSTANCE;
    }

    private RetrofitClient() {
        HttpUrl baseUrl = HttpUrl.get(System.getProperty("api.base.url", DEFAULT_BASE_URL));
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(new BaseUrlIntercept())
                // Runs after BaseUrlIntercept, so requests it sends to an ad platform's host do
                // not get the token.
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    if (!request.url().host().equals(baseUrl.host())) {
                        return chain.proceed(request);
                    }
                    return chain.proceed(request.newBuilder().header("token", SPUtils.getToken()).build());
                })
                .build();
        retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public <T> T create(final Class<T> service) {
        return retrofit.create(service);
    }
}
