/*
 * Requests a full-screen splash ad, shows it in this view and tells a SplashImpl callback when the
 * host should move on. loadAd stores the callback and loads with a timeout from AdConstants.
 * Render success passes the ad to showSplashAd, which keeps it in mCsjSplashAd, attaches a
 * listener and shows it in this container. Load failure, render failure, a null ad, a click and a
 * close each call splashToNext. onDestroy releases the shown ad's mediation manager.
 */
package com.telsavan.hidepoem.ad.ttView;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.telsavan.hidepoem.ad.AdConstants;
import com.telsavan.hidepoem.app.App;

public class SplashView extends FrameLayout {

    public static final String TAG = "SplashView";

    /**
     * Set by each loadAd call; may be null, and every use checks it first.
     */
    private SplashImpl splash;

    public SplashView(Context context) {
        this(context, null);
    }

    public SplashView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SplashView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The activity is used to create the ad loader; this view is the container the ad is shown in.
     */
    public void loadAd(Activity activity, SplashImpl splash) {
        this.splash = splash;
        // The requested height is the screen height plus 200: a 1080x2340 screen asks for
        // 1080x2540.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("102856625") //广告位id
                .setImageAcceptedSize(App.sScreenWidth, App.sScreenHeight + 200)
                .build();
        TTAdSdk.getAdManager().createAdNative(activity).loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashRenderSuccess(CSJSplashAd splashAd) {
                // Showing starts on render success, not load success, whose callback does nothing
                // here.
                showSplashAd(splashAd, SplashView.this);
            }

            @Override
            public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {

            }

            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                if (splash != null) {
                    splash.splashToNext();
                }
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                if (splash != null) {
                    splash.splashToNext();
                }
            }
        }, AdConstants.getTTSplashAdTimeout());
    }

    private CSJSplashAd mCsjSplashAd;

    /**
     * A null ad or container skips the ad entirely and continues at once.
     */
    private void showSplashAd(CSJSplashAd splashAd, FrameLayout container){
        if(splashAd == null || container == null){
            if (splash != null) {
                splash.splashToNext();
            }
            return;
        }
        // Kept so onDestroy can release it later.
        mCsjSplashAd = splashAd;
        //监听开屏广告视图状态
        splashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
            @Override
            public void onSplashAdShow(CSJSplashAd ad) {
                MediationBaseManager mediationManager = splashAd.getMediationManager();
                if (mediationManager != null && mediationManager.getShowEcpm() != null) {
                    MediationAdEcpmInfo showEcpm = mediationManager.getShowEcpm();
                    showEcpm.getEcpm();
                    showEcpm.getSdkName();
                    showEcpm.getSlotId();
                }
            }
            @Override
            public void onSplashAdClick(CSJSplashAd ad) {
                // A click also moves on, so with a click followed by a close splashToNext can run
                // twice.
                if (splash != null) {
                    splash.splashToNext();
                }
            }

            @Override
            public void onSplashAdClose(CSJSplashAd ad, int closeType) {
                if (splash != null) {
                    splash.splashToNext();
                }
            }
        });
        // The ad draws itself into this view; this class adds no children of its own.
        splashAd.showSplashView(container);

    }

    public void onDestroy() {
        // Does nothing if no ad was shown or it has no mediation manager.
        if (mCsjSplashAd != null && mCsjSplashAd.getMediationManager() != null) {
            mCsjSplashAd.getMediationManager().destroy();
        }
    }

    /**
     * splashToNext is the single continue signal used by this class, reached from each failure,
     * click and close path.
     */
    public interface SplashImpl {

        void splashAdClick();

        void splashToNext();
    }
}
