/* Stand-in for the ad SDK (com.bytedance.sdk.openadsdk, 穿山甲/GroMore): init/start of the SDK; no network. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {

    static TTAdConfig config;
    /** start 成功后为 true；之前的加载都回调错误 */
    static boolean started;

    private static final TTAdManager MANAGER = new TTAdManager() {
        @Override
        public TTAdNative createAdNative(Context context) {
            return new StandInAdNative(context);
        }

        // The real SDK asks the user here for runtime permissions it uses, such as phone state and
        // location.
        @Override
        public void requestPermissionIfNecessary(Context context) {
            // 替身不收集设备信息，不申请权限
        }
    };

    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
    }

    public static void start(Callback callback) {
        if (config == null) {
            callback.fail(4000, "SDK 未调用 init");
            return;
        }
        started = true;
        callback.success();
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }
}
