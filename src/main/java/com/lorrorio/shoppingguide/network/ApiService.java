/*
 * Retrofit interface whose two GET methods both hit the relative path api. They differ only in the
 * response type: a typed category response or a raw Gson JsonObject.
 */
package com.lorrorio.shoppingguide.network;

import com.google.gson.JsonObject;
import com.lorrorio.shoppingguide.page.index.category.bean.ResponseCategoryPro;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;
import rx.Observable;

/**
 * 接口定义：所有请求都走同一个入口，由参数r区分路由
 */
public interface ApiService {
    @GET("api")
    Observable<ResponseCategoryPro> getCategoryPro(@QueryMap Map<String, String> params);

    @GET("api")
    Observable<JsonObject> request(@QueryMap Map<String, String> params);
}
