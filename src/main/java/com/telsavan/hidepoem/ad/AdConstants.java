/*
 * Supplies the ad application IDs, ad slot IDs and splash timeout that the ad code reads when it
 * configures SDK requests. Each one is a static getter that returns a fixed value.
 */
package com.telsavan.hidepoem.ad;

/**
 * Holds no state and needs no instance, so any caller can read a value at any time.
 */
public class AdConstants {
    //穿山甲
    public static final String getTtAppId() {
        return "YOUR_TT_APP_ID";
    }


    //开屏广告
    public static String getSplashAdId() {
        return "YOUR_SPLASH_AD_ID";
    }

    //原生1.0 穿插/feed流
    public static String getNativeUnifiedAdId() {
        return "YOUR_NATIVE_UNIFIED_AD_ID";
    }

    //原生2.0 模板渲染
    public static String getExpressAdId() {
        return "YOUR_EXPRESS_AD_ID";
    }

    //插屏2.0
    public static String getUnifiedInterstitialAdId() {
        return "YOUR_UNIFIED_INTERSTITIAL_AD_ID";
    }

    //激励视频
    public static String getRewardVideoAdId() {
        return "";
    }

    //---穿山甲
    public static String getTTSplashAdId() {
        return "YOUR_TT_SPLASH_AD_ID";
    }

    /**
     * Splash ad timeout in milliseconds: 3000 is three seconds.
     */
    public static int getTTSplashAdTimeout() {
        return 3000;
    }

    public static String getTTDiyFlowAdId() {
        return "YOUR_TT_DIY_FLOW_AD_ID";
    }

    public static String getTTBannerAdId() {
        return "YOUR_TT_BANNER_AD_ID";
    }

    public static String getTTInteractionExpressAdId() {
        return "YOUR_TT_INTERACTION_EXPRESS_AD_ID";
    }

    public static String getTTDrawAdId() {
        return "YOUR_TT_DRAW_AD_ID";
    }

    public static String getTTRewardVideoAdId() {
        return "YOUR_TT_REWARD_VIDEO_AD_ID";
    }

    public static final String getTxAdAppId() {
        return "YOUR_TX_AD_APP_ID";
    }
}
