/*
 * Wraps each HttpApi endpoint in a static method. Each method builds the request Observable from
 * the HttpMethods singleton and passes it, with the caller's DisposableObserver, to toSubscribe,
 * so the response reaches that observer. appParam alone first reads package metadata and may
 * return before any request is made. Threading and scheduling are whatever toSubscribe applies.
 */
package com.telsavan.hidepoem.net.netsubscribe;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.telsavan.hidepoem.app.App;
import com.telsavan.hidepoem.net.utils.HttpMethods;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

import okhttp3.ResponseBody;

public class BasicSubscribe {
    /**
     * Looks up the app's package info with metadata first. If the lookup returns null, the method
     * returns without a request and the observer is never notified. A missing package only prints
     * the stack trace, and the request still goes out.
     */
    public static void appParam(DisposableObserver<ResponseBody> subscriber) {
        try {
            ApplicationInfo appInfo = App.sContext.getPackageManager()
                    .getApplicationInfo(App.sContext.getPackageName(),
                            PackageManager.GET_META_DATA);
            if (appInfo == null) {
                return;
            }
            appInfo.metaData.getString("UMENG_CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // The channel name sent is a fixed literal string.
        Observable<ResponseBody> observable = HttpMethods.getInstance().getHttpApi().appParam("huawei");
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }


    public static void getVipList(DisposableObserver<ResponseBody> subscriber) {
        Observable<ResponseBody> observable = HttpMethods.getInstance().getHttpApi().getVipList();
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }


    public static void asyncUserinfo(DisposableObserver<ResponseBody> subscriber) {
        Observable<ResponseBody> observable = HttpMethods.getInstance().getHttpApi().asyncUserinfo();
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }


    /**
     * Forwards the four values unchanged, in the same order, as form fields of one POST.
     */
    public static void loginWx(final String code, final String state, final String lang, final String country ,DisposableObserver<ResponseBody> subscriber) {
        Observable<ResponseBody> observable = HttpMethods.getInstance().getHttpApi().loginWx(code,state,lang,country);
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }


    /**
     * content, moshi, type and pos become the body fields of the same names, while the endpoint
     * path also carries a fixed query string.
     */
    public static void makeHidePoem(final String content, final String moshi, final String type, final String pos ,DisposableObserver<ResponseBody> subscriber) {
        Observable<ResponseBody> observable = HttpMethods.getInstance().getHttpApi().makeHidePoem(content,moshi,type,pos);
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }

    public static void createAliPayOrder(final String content,DisposableObserver<ResponseBody> subscriber) {
        Observable<ResponseBody> observable = HttpMethods.getInstance().getHttpApi().createAliPayOrder(content);
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }

    /**
     * vipType and paymentType are sent as form fields, and the observer receives the raw order
     * response body to parse.
     */
    public static void createVipOrder(final String vipType, String paymentType,DisposableObserver<ResponseBody> subscriber) {
        Observable<ResponseBody> observable = HttpMethods.getInstance().getHttpApi().createVipOrder(vipType,paymentType);
        HttpMethods.getInstance().toSubscribe(observable, subscriber);
    }
}
