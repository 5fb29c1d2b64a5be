/*
 * Declares the Retrofit endpoints the app calls. Each one returns an RxJava Observable of the raw
 * response body, so callers parse the bytes themselves. BasicSubscribe builds every call from this
 * interface and hands it to HttpMethods to subscribe.
 */
package com.telsavan.hidepoem.net.api;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface HttpApi {

    @FormUrlEncoded
    @POST("/api/advertise/channels?")
    Observable<ResponseBody> appParam(@Field("channel_name") String channel_name);

    /**
     * Takes no parameters and sends a POST with no form fields.
     */
    @POST("/users/viplist")
    Observable<ResponseBody> getVipList();

    @POST("/users/asyncUserinfo")
    Observable<ResponseBody> asyncUserinfo();

    @FormUrlEncoded
    @POST("/users/wxoauth")
    Observable<ResponseBody> loginWx(
            @Field("code") String code,
            @Field("state") String state,
            @Field("lang") String lang,
            @Field("country") String country);

    /**
     * The fixed query string in the path travels in the URL, next to the four form fields in the
     * body.
     */
    @FormUrlEncoded
    @POST("/makehidepoem?a=a&c=f&b=c")
    Observable<ResponseBody> makeHidePoem(
            @Field("content") String content,
            @Field("moshi") String moshi,
            @Field("type") String type,
            @Field("pos") String pos);

    @FormUrlEncoded
    @POST("/api/pay/alipay/create_order")
    Observable<ResponseBody> createAliPayOrder(@Field("method") String content);

    @FormUrlEncoded
    @POST("/users/getOrder")
    Observable<ResponseBody> createVipOrder(@Field("vipType") String vipType,@Field("paymentType") String paymentType);

}
