/* Stand-in for the ad SDK (com.bytedance.sdk.openadsdk, 穿山甲/GroMore): a loaded splash ad. */
package com.bytedance.sdk.openadsdk;

import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public interface CSJSplashAd {
    void setSplashAdListener(SplashAdListener listener);

    /** 把开屏广告的视图放进 container，展示一会儿后关闭 */
    void showSplashView(ViewGroup container);

    MediationBaseManager getMediationManager();

    interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        /** closeType: 1 跳过，2 倒计时结束 */
        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }
}
