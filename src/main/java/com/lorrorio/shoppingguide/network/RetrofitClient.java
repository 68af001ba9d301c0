package com.lorrorio.shoppingguide.network;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit客户端。系统属性guide.api.url(如 http://127.0.0.1:8080/)替换代码中的服务器地址
 */
public class RetrofitClient {
    public static ApiService getApiService(String baseUrl) {
        String url = System.getProperty("guide.api.url", baseUrl);
        return new Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }
}
