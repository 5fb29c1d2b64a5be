/*
 * Builds one shared Retrofit client whose OkHttp chain stamps requests with device and login data
 * in a common-params header, signs the query and form fields into a msSign query parameter, and
 * keeps cookies across launches in shared preferences. Callers take the service interface from
 * getHttpApi and pass its Observables to toSubscribe, which runs the call on the io scheduler and
 * delivers results on the main thread. changeBaseUrl swaps the shared Retrofit and service
 * instance, so later getHttpApi calls see the new host.
 */
package com.telsavan.hidepoem.net.utils;

import android.text.TextUtils;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.telsavan.hidepoem.app.App;
import com.telsavan.hidepoem.controller.UserController;
import com.telsavan.hidepoem.net.api.HttpApi;
import com.telsavan.hidepoem.utils.Baseinfo;
import com.telsavan.msnativeencrylib.MsHttpSign;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class HttpMethods {
    public String TAG = "HttpMethods";
    private static final int DEFAULT_TIMEOUT = 60;
    private final static int DEFAULT_CONNECT_TIMEOUT = DEFAULT_TIMEOUT;
    private final static int DEFAULT_READ_TIMEOUT = DEFAULT_TIMEOUT;
    private final static int DEFAULT_WRITE_TIMEOUT = DEFAULT_TIMEOUT;
    private OkHttpClient.Builder okHttpBuilder;
    private HttpApi httpApi;
    private Retrofit retrofit;

    /**
     * Passed to retry in toSubscribe; at 0 a failed call is not resubscribed and the error goes
     * straight to the subscriber.
     */
    private int RETRY_COUNT = 0;


    public Retrofit getRetrofit(){
        return retrofit;
    }

    /**
     * Holder idiom: INSTANCE is built on the first getInstance call, and JVM class initialization
     * makes that construction run once even across threads.
     */
    private static class SingletonHolder {
        private static final HttpMethods INSTANCE = new HttpMethods();

    }

    public static HttpMethods getInstance() {
        return HttpMethods.SingletonHolder.INSTANCE;
    }

    private HttpMethods() {
        okHttpBuilder = new OkHttpClient.Builder();
        // Replaces the request's whole header set with the common headers built below, keeping
        // method and body; if building them throws, the unchanged request proceeds instead.
        Interceptor headInterceptor = chain -> {
            Request request = chain.request();
            Request.Builder requestBuilder = request.newBuilder();
            //header设置
            Headers.Builder headersbuilder = new Headers.Builder();
            try {
                //自定义参数集合
                JSONObject json = new JSONObject();
                json.put("androidId", Baseinfo.getAndroidId());
                json.put("channel", Baseinfo.getChannel());
                json.put("timestamp", System.currentTimeMillis() + "");
                // userId is added only while logged in, and login state is read afresh for each
                // request.
                if (UserController.getInstance().isLogin()) {
                    json.put("userId", UserController.getInstance().getUserEntity().getUserId());
                }
                // The JSON is URL-encoded because raw JSON may hold characters that OkHttp refuses
                // in header values.
                headersbuilder.add("common-params", java.net.URLEncoder.encode(json.toString(), "UTF-8"));
                headersbuilder.add("appid", "YOUR_APP_ID");
                headersbuilder.add("User-Agent", "hidepoem;vn_5.0.7;vc_10;");
                requestBuilder.headers(headersbuilder.build())
                        .method(request.method(), request.body());
            } catch (Exception e) {
                e.printStackTrace();
            }

            Request newRequest = requestBuilder.build();
            //添加全局的Header, 不能在使用addHeader, 否则会添加多个相同的header.
            return chain.proceed(newRequest);
        };
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
            }
        });
        interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        // Application interceptors run in the order added: logging, common headers, second
        // logging, then signing, so the signer sees the stamped request.
        okHttpBuilder.addInterceptor(interceptor);
        //添加自定义Header拦截器
        okHttpBuilder.addInterceptor(headInterceptor);
        HttpLoggingInterceptor interceptor2 = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
            }
        });
        interceptor2.setLevel(HttpLoggingInterceptor.Level.BASIC);
        okHttpBuilder.addInterceptor(interceptor2);

        //设置cookie
        okHttpBuilder.cookieJar(new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(App.sContext)));

        //对query与表单参数签名，附加msSign参数
        okHttpBuilder.addInterceptor((Interceptor.Chain chain) -> {
            // Signs the query joined by & with the form fields; for example query a=1 and form
            // fields b=2, c=3 give a=1&b=2&c=3. msSign is appended after signing, so it is never
            // part of its own input.
            Request request = chain.request();
            HttpUrl url = request.url();
            StringBuilder sign = new StringBuilder();

            String query = url.query();
            if (query != null && !query.isEmpty()) {
                sign.append(query);
            }
            // Non-form bodies such as JSON or multipart yield an empty string, so for them only
            // the query is signed.
            String body = bodyToString(request);
            if (!TextUtils.isEmpty(body)) {
                if (sign.length() > 0) {
                    sign.append("&");
                }
                sign.append(body);
            }
            String msSign = MsHttpSign.getSign(App.sContext, sign.toString());
            HttpUrl newUrl = url.newBuilder().addQueryParameter("msSign", msSign).build();
            request = request.newBuilder().url(newUrl).build();

            return chain.proceed(request);
        });

        //超时时间
        okHttpBuilder.connectTimeout(DEFAULT_CONNECT_TIMEOUT, TimeUnit.SECONDS);
        okHttpBuilder.readTimeout(DEFAULT_READ_TIMEOUT, TimeUnit.SECONDS);
        okHttpBuilder.writeTimeout(DEFAULT_WRITE_TIMEOUT, TimeUnit.SECONDS);
        //错误重连
        okHttpBuilder.retryOnConnectionFailure(true);
        // Each changeBaseUrl call builds a fresh client from this same builder, so interceptors,
        // cookie jar and timeouts carry over.
        Retrofit.Builder builder = new Retrofit.Builder()
                .client(okHttpBuilder.build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl("http://api.example");

        retrofit = builder.build();
        httpApi = retrofit.create(HttpApi.class);

        // Installs a process-wide handler for errors RxJava cannot deliver, such as those after
        // disposal; the empty body discards them instead of letting the default handler crash the
        // thread.
        RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
            }
        });

    }

    /**
     * 切换baseUrl
     *
     * @param baseUrl
     */
    public void changeBaseUrl(String baseUrl) {
        // HttpApi references obtained earlier stay bound to the old Retrofit and base URL; callers
        // must call getHttpApi again to use the new one.
        Retrofit.Builder builder = new Retrofit.Builder()
                .client(okHttpBuilder.build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(baseUrl);

        retrofit = builder.build();
        httpApi = retrofit.create(HttpApi.class);
    }


    /**
     * 服务器接口
     */
    public HttpApi getHttpApi() {
        return httpApi;
    }

    /**
     * 在io线程订阅，在主线程回调subscriber
     *
     * @param o           Retrofit封装好的Observable
     * @param subscriber  DisposableObserver
     */
    public <T> void toSubscribe(Observable<T> o, DisposableObserver<T> subscriber) {
        // unsubscribeOn keeps disposal of the network call off the main thread.
        o.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retry(RETRY_COUNT)
                .subscribe(subscriber);
    }

    /**
     * Flattens form fields into name=value pairs joined by &, in body order, with no trailing
     * separator; names and values are the decoded forms, not URL-encoded.
     */
    private String bodyToString(final Request request) {
        StringBuilder sb = new StringBuilder();
        if (request.body() instanceof FormBody) {
            FormBody body = (FormBody) request.body();
            for (int i = 0; i < body.size(); i++) {
                sb.append(body.name(i));
                sb.append("=");
                sb.append(body.value(i));
                if (i < body.size() - 1) {
                    sb.append("&");
                }
            }
        }
        return sb.toString();
    }
}
