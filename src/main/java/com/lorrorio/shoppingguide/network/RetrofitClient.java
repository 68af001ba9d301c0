/*
 * Builds Retrofit services using Gson and RxJava, and lets the guide.api.url system property
 * override the base URL. It also wraps the generic routed request with thread switching and
 * extracts the data member from responses.
 */
package com.lorrorio.shoppingguide.network;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

import java.util.Map;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Retrofit客户端。系统属性guide.api.url(如 http://127.0.0.1:8080/)替换代码中的服务器地址
 */
public class RetrofitClient {
    public static final String BASE_URL = "http://mapi.guide.example/";

    public static String getBaseUrl() {
        return System.getProperty("guide.api.url", BASE_URL);
    }

    /**
     * 以参数r为路由的通用请求，io线程请求、主线程回调
     */
    public static Observable<JsonObject> request(Context context, Map<String, Object> map) {
        // Each call builds a fresh service, and inside getApiService the property still takes
        // precedence over BASE_URL.
        return getApiService(BASE_URL).request(ApiParamUtil.buildParams(map, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 取返回中的data并按type解析
     */
    public static <T> T getData(JsonObject json, Type type) {
        // Only the data member of the response is parsed. Callers pass a TypeToken type when they
        // need a generic list.
        return new Gson().fromJson(json.get("data"), type);
    }

    public static ApiService getApiService(String baseUrl) {
        // The URL comes from the property when set, otherwise from the argument. No service
        // instance is cached, so each call builds a new Retrofit.
        String url = System.getProperty("guide.api.url", baseUrl);
        return new Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }
}
