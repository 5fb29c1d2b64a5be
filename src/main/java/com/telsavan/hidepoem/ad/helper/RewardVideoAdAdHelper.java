/*
 * Loads a reward video through the mediation-enabled SDK, shows it, and tells an AdVideoListener
 * whether the user earned the reward. showRewardVideoAd resets the reward flag, shows a progress
 * dialog and requests the ad. When the video is cached it is shown and the dialog closed; a load
 * error reports a failure and also closes the dialog. During playback onRewardArrived records
 * validity in the shared rewardVerify field, and onAdClose turns that into adVideoFinish or
 * adVideoError. Every request shares this one flag, so a request should end before the next
 * begins.
 */
package com.telsavan.hidepoem.ad.helper;

import android.app.Activity;
import android.os.Bundle;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.telsavan.hidepoem.ad.AdVideoListener;
import com.telsavan.hidepoem.ad.TTAdManagerHolder;
import com.telsavan.hidepoem.utils.MaterialDialogUtils;

public class RewardVideoAdAdHelper {
    private volatile static RewardVideoAdAdHelper instance;

    private RewardVideoAdAdHelper() {
    }

    public static RewardVideoAdAdHelper getInstance() {
        if (instance == null) {
            synchronized (RewardVideoAdAdHelper.class) {
                if (instance == null) {
                    instance = new RewardVideoAdAdHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Reset at the start of each request, written only by onRewardArrived and read when the ad
     * closes.
     */
    private boolean rewardVerify = false;

    /**
     * Built once and reused for every request; the mediation slot keeps sound on.
     */
    private final AdSlot adSlot = new AdSlot.Builder().setCodeId("YOUR_REWARD_VIDEO_SLOT_ID").setOrientation(1).setMediationAdSlot(new MediationAdSlot.Builder().setMuted(false).build()).build();

    public void showRewardVideoAd(Activity activity, AdVideoListener l) {
        rewardVerify = false;
        // Shown before the load starts and dismissed on both the error path and the cached path.
        MaterialDialog progressMaterialDialog = MaterialDialogUtils.showIndeterminateProgressDialog(activity, "\u6b63\u5728\u83b7\u53d6\u5e7f\u544a...", true).show();
        // TTAdManagerHolder.get() initializes the SDK first if nothing has done so yet.
        TTAdManagerHolder.get().createAdNative(activity).loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // The SDK's message is replaced by a fixed text; only the SDK code is passed on.
                if (l != null) {
                    l.adVideoError(code, "\u5e7f\u544a\u64ad\u653e\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
                }
                progressMaterialDialog.dismiss();
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {

            }

            @Override
            public void onRewardVideoCached() {

            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
                showRewardAd(activity, ttRewardVideoAd, l);
                progressMaterialDialog.dismiss();
            }
        });
    }

    private void showRewardAd(Activity act, TTRewardVideoAd ttRewardVideoAd, AdVideoListener adListener) {
        // With no activity or ad, it reports code -1 with a fixed message and shows nothing.
        if (act == null || ttRewardVideoAd == null) {
            if (adListener != null) {
                adListener.adVideoError(-1, "\u5e7f\u544a\u52a0\u8f7d\u5931\u8d25");
            }
            return;
        }
        //在获取到广告后展示
        ttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

            @Override
            public void onAdShow() {
                MediationBaseManager mediationManager = ttRewardVideoAd.getMediationManager();
                if (mediationManager != null && mediationManager.getShowEcpm() != null) {
                    MediationAdEcpmInfo showEcpm = mediationManager.getShowEcpm();
                    showEcpm.getEcpm();
                    showEcpm.getSdkName();
                    showEcpm.getSlotId();
                }
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onAdClose() {
                if (adListener != null) {
                    if (rewardVerify) {
                        adListener.adVideoFinish();
                    } else {
                        adListener.adVideoError(-1, "\u5e7f\u544a\u64ad\u653e\u672a\u5b8c\u6210");
                    }
                }
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onVideoError() {
                // Playback errors are reported with code -1 and a fixed message.
                if (adListener != null) {
                    adListener.adVideoError(-1, "\u5e7f\u544a\u89c6\u9891\u9519\u8bef");
                }
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String error) {
            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                // Only a reward the SDK marks valid counts as completed.
                rewardVerify = isRewardValid;
            }
        });
        // Starts playback on the given activity, after the listener is in place.
        ttRewardVideoAd.showRewardVideoAd(act);
    }
}
