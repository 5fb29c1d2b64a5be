package com.telsavan.hidepoem.net.utils;

import com.telsavan.hidepoem.app.AppInstance;

import io.reactivex.observers.DisposableObserver;

import java.io.IOException;

import okhttp3.ResponseBody;

/**
 * Parses the reply body with Gson into the given class and hands it to onSuccess, whatever its
 * code (callers check getCode() themselves and show the server message). onFault gets only
 * failures without a reply: "网络信号较差" when the request could not reach the server.
 */
public class OnSuccessAndFaultSub extends DisposableObserver<ResponseBody> {
    /**
     * Passed back to both callbacks so one listener can tell requests apart.
     */
    private final int what;
    private final OnSuccessAndFaultListener listener;
    private final Class<?> clazz;

    public OnSuccessAndFaultSub(int what, OnSuccessAndFaultListener listener, Class clazz) {
        this.what = what;
        this.listener = listener;
        this.clazz = clazz;
    }

    @Override
    public void onNext(ResponseBody body) {
        Object result;
        try {
            // string() reads the whole body and closes it, so it can be read only once. Gson
            // returns null for an empty body, and that null reaches onSuccess.
            result = AppInstance.gson().fromJson(body.string(), clazz);
        } catch (Exception e) {
            // A parse error goes to onFault and onSuccess is skipped.
            listener.onFault(what, "数据解析失败");
            return;
        }
        listener.onSuccess(what, result);
    }

    @Override
    public void onError(Throwable e) {
        // 连不上、超时等网络错误；其余（如HTTP错误码）统一提示
        listener.onFault(what, e instanceof IOException ? "网络信号较差" : "请求失败，请稍后再试");
    }

    /**
     * Nothing to do here, since each reply is handled in onNext.
     */
    @Override
    public void onComplete() {
    }
}
