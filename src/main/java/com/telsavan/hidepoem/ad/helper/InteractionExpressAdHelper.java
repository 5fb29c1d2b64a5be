/*
 * Loads a single native ad and shows it as an interstitial-style Dialog over the current activity,
 * only for non-VIP users. A lazily created singleton builds one TTAdNative and one AdSlot and
 * reuses them for every request. Each showInteractionExpressAd call destroys the ad held before,
 * checks AdSwitch and then loads. The loaded ad is rendered, and its render callback places the
 * view in a new Dialog. A custom dislike dialog is attached when the ad supplies filter words.
 */
package com.telsavan.hidepoem.ad.helper;

import android.app.Dialog;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.telsavan.hidepoem.ad.AdConstants;
import com.telsavan.hidepoem.ad.AdSwitch;
import com.telsavan.hidepoem.ad.DislikeDialog;
import com.telsavan.hidepoem.app.App;
import com.telsavan.hidepoem.app.AppActivityManager;
import com.telsavan.hidepoem.utils.DensityUtil;

import java.util.List;

public class InteractionExpressAdHelper {
    /**
     * volatile lets double-checked locking publish a fully constructed instance to other threads.
     */
    private volatile static InteractionExpressAdHelper instance;

    public static InteractionExpressAdHelper getInstance() {
        if (instance == null) {
            synchronized (InteractionExpressAdHelper.class) {
                if (instance == null) {
                    instance = new InteractionExpressAdHelper();
                }
            }
        }
        return instance;
    }

    TTAdNative mTTAdNative;
    AdSlot adSlot;
    TTNativeAd mTTAd;

    private InteractionExpressAdHelper() {
        // Goes to TTAdSdk directly rather than through TTAdManagerHolder.get(), so constructing
        // this helper never starts SDK initialization itself.
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(App.sContext);
        // The accepted size is a square three quarters of the screen width in dp. For example, a
        // 360 dp wide screen gives 270 x 270.
        float width = (DensityUtil.px2dp(App.sContext, App.sScreenWidth)) * 0.75f;
        adSlot = (new AdSlot.Builder()).setCodeId(AdConstants.getTTInteractionExpressAdId()).setSupportDeepLink(true).setAdCount(1).setExpressViewAcceptedSize(width, width).build();
    }

    public void showInteractionExpressAd() {
        // The old ad is destroyed before the VIP check, so even a VIP call releases it, and the
        // helper holds at most one ad.
        if (mTTAd != null) {
            mTTAd.destroy();
        }
        if (!AdSwitch.isMainShowAd()) {
            return;
        }
        mTTAdNative.loadNativeAd(adSlot, new TTAdNative.NativeAdListener() {
            @Override
            public void onError(int code, String message) {

            }

            @Override
            public void onNativeAdLoad(List<TTNativeAd> list) {
                if (list == null || list.size() == 0) {
                    return;
                }
                // Only the first ad is used, matching setAdCount(1) in the slot.
                mTTAd = list.get(0);
                // The rendered ad is shown as an interstitial over the current activity.
                mTTAd.setExpressRenderListener((view, width, height, isExpress) -> {
                    // The dialog attaches to whichever activity is current when rendering
                    // finishes, not the one current at load time.
                    Dialog dialog = new Dialog(AppActivityManager.getInstance().getCurrentActivity());
                    dialog.setContentView(view);
                    dialog.show();
                });
                // The render listener is set before render() so the finished-render callback has a
                // receiver.
                mTTAd.render();
                bindAdListener(mTTAd);
            }
        });
    }

    private void bindAdListener(TTNativeAd ad) {
        bindDislike(ad, true);
    }

    /**
     * Only the custom-style path attaches anything. It also gives up when the ad offers no filter
     * words, and then the ad has no dislike dialog.
     */
    private void bindDislike(TTNativeAd ad, boolean customStyle) {
        if (customStyle) {
            //使用自定义样式
            List<FilterWord> words = ad.getDislikeInfo().getFilterWords();
            if (words == null || words.isEmpty()) {
                return;
            }

            final DislikeDialog dislikeDialog = new DislikeDialog(AppActivityManager.getInstance().getCurrentActivity(), words);
            dislikeDialog.setOnDislikeItemClick(new DislikeDialog.OnDislikeItemClick() {
                @Override
                public void onItemClick(FilterWord filterWord) {
                }
            });
            // Hands the dialog to the ad so the SDK can open it for this ad's dislike action.
            ad.setDislikeDialog(dislikeDialog);
        }
    }

}
