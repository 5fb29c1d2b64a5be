/*
 * Requests a banner express ad sized to this view's width and shows it inside this view, but only
 * when the main ad switch is on; with the switch off the view is hidden and nothing is requested.
 * loadBannerAd defers its work with post so the width comes from the finished layout, then hands
 * the first returned ad to showBannerView. showBannerView attaches interaction and dislike
 * listeners, clears old children and, in a second posted step, adds the ad view at a 345:194
 * aspect ratio. A load error or a chosen dislike reason empties the view.
 */
package com.telsavan.hidepoem.ad.ttView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.telsavan.hidepoem.ad.AdSwitch;
import com.telsavan.hidepoem.base.BaseActivity;

import java.util.List;

public class BannerView extends FrameLayout {

    public BannerView(Context context) {
        this(context, null);
    }

    public BannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    /**
     * The activity is kept only to host the dislike dialog that showBannerView attaches to the ad.
     */
    public void loadBannerAd(BaseActivity act) {
        if (!AdSwitch.isMainShowAd()) {
            setVisibility(GONE);
            return;
        }
        // Deferred so getWidth is read on the UI thread after pending layout work; read before the
        // first layout it would be 0 and the requested image size would be 0x0.
        post(() -> {
            // Height follows the ratio: a width of 1080 gives 1080 / 345 * 194 = 607.3, which the
            // int cast truncates to 607.
            float imgWidth = getWidth();
            // 宽高比 345:194
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId("102873310")
                    .setImageAcceptedSize((int) imgWidth, (int) (imgWidth / 345.0f * 194.0f))
                    .build();

            // A new ad loader is created on every call from this view's context; nothing is cached
            // between loads.
            TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(this.getContext());
            mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
                @Override
                public void onError(int code, String message) {
                    // Any banner shown by an earlier load is removed, so a failed reload leaves
                    // the view empty instead of stale.
                    removeAllViews();
                }

                @Override
                public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                    // An empty result changes nothing, so a banner already on screen stays.
                    if (ads == null || ads.size() == 0) {
                        return;
                    }
                    if (ads == null || ads.size() <= 0) {
                        return;
                    }
                    // Only the first ad is used; any others in the list are ignored.
                    TTNativeExpressAd bannerAd = ads.get(0);
                    showBannerView(act, bannerAd, BannerView.this);
                }
            });
        });
    }

    /**
     * Returns without any change when either argument is null; the container passed in is this
     * view itself.
     */
    private void showBannerView(BaseActivity act, TTNativeExpressAd bannerAd, ViewGroup bannerContainer) {
        if (bannerAd == null) {
            return;
        }
        if (bannerContainer == null) {
            return;
        }

        //设置广告互动监听回调
        bannerAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
            }

            @Override
            public void onAdShow(View view, int type) {
                MediationBaseManager mediationManager = bannerAd.getMediationManager();
                if (mediationManager != null && mediationManager.getShowEcpm() != null) {
                    MediationAdEcpmInfo showEcpm = mediationManager.getShowEcpm();
                    showEcpm.getEcpm();
                    showEcpm.getSdkName();
                    showEcpm.getSlotId();
                }
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
            }
        });
        //设置dislike弹窗
        bannerAd.setDislikeCallback(act, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value, boolean enforce) {
                //用户选择不喜欢原因后，移除广告展示
                bannerContainer.removeAllViews();
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onShow() {
            }
        });
        // If the SDK supplies no express view, no listener effect is visible and the current
        // children stay.
        final View adView = bannerAd.getExpressAdView();
        if (adView != null) {
            // Cleared before adding so the container holds a single banner at a time.
            bannerContainer.removeAllViews();
            // The width is read again at add time, so the ad matches the current layout: a width
            // of 690 gives 690 / 345 * 194 = 388.
            post(() -> {
                int measuredWidth = getWidth();
                int measuredHeight = (int) (measuredWidth * 1.0f / 345.0f * 194.0f);
                bannerContainer.addView(adView, new LayoutParams(measuredWidth, measuredHeight));
            });
        }
    }
}
