/* Stand-in for the Jinrishici poem-sentence SDK (com.jinrishici.sdk.android): a client that fetches one
 * sentence as JSON from the address in the system property "jinrishici.url" (stubserver.SentenceServer). */
package com.jinrishici.sdk.android;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.jinrishici.sdk.android.listener.JinrishiciCallback;
import com.jinrishici.sdk.android.model.JinrishiciRuntimeException;
import com.jinrishici.sdk.android.model.PoetySentence;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class JinrishiciClient {
    /** 服务器地址的设置项 */
    public static final String URL_PROPERTY = "jinrishici.url";

    private static final JinrishiciClient INSTANCE = new JinrishiciClient();

    public static JinrishiciClient getInstance() {
        return INSTANCE;
    }

    /**
     * Fetches on a background thread; done or error runs on the main thread.
     */
    public void getOneSentenceBackground(JinrishiciCallback callback) {
        new Thread(() -> {
            Runnable result;
            try {
                PoetySentence sentence = fetch();
                result = () -> callback.done(sentence);
            } catch (Exception e) {
                JinrishiciRuntimeException error = new JinrishiciRuntimeException("获取诗句失败: " + e.getMessage());
                result = () -> callback.error(error);
            }
            new Handler(Looper.getMainLooper()).post(result);
        }, "jinrishici").start();
    }

    private PoetySentence fetch() throws Exception {
        // This stub reads the address from a system property and sends no token, unlike the
        // library, which calls the Jinrishici API with a user token.
        String address = System.getProperty(URL_PROPERTY);
        if (address == null || address.isEmpty()) {
            throw new IllegalStateException(URL_PROPERTY + " is not set");
        }
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(address).build()).execute()) {
            PoetySentence sentence = new Gson().fromJson(response.body().string(), PoetySentence.class);
            if (sentence == null || sentence.getData() == null || sentence.getData().getOrigin() == null) {
                throw new IllegalStateException("no sentence in the reply");
            }
            return sentence;
        }
    }
}
