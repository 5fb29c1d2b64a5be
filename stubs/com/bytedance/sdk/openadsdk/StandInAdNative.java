/* Stand-in for the ad SDK (com.bytedance.sdk.openadsdk, 穿山甲/GroMore): the ad loader. No network:
   every load fills with one ad whose view is a grey placeholder saying "广告"; answers come on the
   main Looper, in the SDK's order. A test may make loads fail (setFail) or give ads dislike
   reasons (setFilterWords); both are static, so a test resets what it set. */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.dislike.TTDislikeDialogAbstract;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class StandInAdNative implements TTAdNative {

    public static final int ERROR_NO_FILL = 20001;
    public static final int ERROR_NOT_STARTED = 4000;
    /** 开屏广告展示多久后自动关闭（毫秒） */
    public static final long SPLASH_SHOW_MILLIS = 3000;
    /** 落地页类广告 */
    private static final int INTERACTION_LANDING_PAGE = 3;

    private static boolean fail;
    private static List<FilterWord> filterWords = new ArrayList<>();

    /** 测试用：为 true 时每次加载都回调错误（无填充） */
    public static void setFail(boolean fail) {
        StandInAdNative.fail = fail;
    }

    /** 测试用：之后加载的广告带这些不喜欢原因（默认没有） */
    public static void setFilterWords(List<FilterWord> words) {
        filterWords = new ArrayList<>(words);
    }

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());

    StandInAdNative(Context context) {
        this.context = context;
    }

    /** 这次加载为何失败；能填充时为 null */
    private static CSJAdError loadError() {
        if (fail) {
            return new CSJAdError(ERROR_NO_FILL, "没有广告填充");
        }
        return TTAdSdk.started ? null : new CSJAdError(ERROR_NOT_STARTED, "SDK 尚未启动");
    }

    /** 在主线程上执行；token 用来撤销（广告 destroy 时） */
    private void post(Object token, long delayMillis, Runnable r) {
        handler.postAtTime(r, token, SystemClock.uptimeMillis() + delayMillis);
    }

    /**
     * The timeout argument is ignored, and the result is only posted to the main Looper; the SDK
     * uses the timeout to fail a load that takes too long.
     */
    @Override
    public void loadSplashAd(AdSlot adSlot, CSJSplashAdListener listener, int timeout) {
        post(this, 0, () -> {
            CSJAdError e = loadError();
            if (e != null) {
                listener.onSplashLoadFail(e);
                return;
            }
            SplashAd ad = new SplashAd(adSlot);
            listener.onSplashLoadSuccess(ad);
            listener.onSplashRenderSuccess(ad);
        });
    }

    @Override
    public void loadBannerExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        loadNativeExpressAd(adSlot, listener);
    }

    @Override
    public void loadNativeExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        post(this, 0, () -> {
            CSJAdError e = loadError();
            if (e != null) {
                listener.onError(e.getCode(), e.getMsg());
            } else {
                // Always exactly one ad, whatever adCount the slot asks for, while the SDK may
                // return up to adCount.
                listener.onNativeExpressAdLoad(Collections.singletonList(new ExpressAd(adSlot)));
            }
        });
    }

    @Override
    public void loadFeedAd(AdSlot adSlot, FeedAdListener listener) {
        post(this, 0, () -> {
            CSJAdError e = loadError();
            if (e != null) {
                listener.onError(e.getCode(), e.getMsg());
            } else {
                listener.onFeedAdLoad(Collections.singletonList(new FeedAd(adSlot)));
            }
        });
    }

    @Override
    public void loadNativeAd(AdSlot adSlot, NativeAdListener listener) {
        post(this, 0, () -> {
            CSJAdError e = loadError();
            if (e != null) {
                listener.onError(e.getCode(), e.getMsg());
            } else {
                listener.onNativeAdLoad(Collections.singletonList(new FeedAd(adSlot)));
            }
        });
    }

    @Override
    public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
        post(this, 0, () -> {
            CSJAdError e = loadError();
            if (e != null) {
                listener.onError(e.getCode(), e.getMsg());
                return;
            }
            RewardAd ad = new RewardAd(adSlot);
            listener.onRewardVideoAdLoad(ad);
            listener.onRewardVideoCached();
            listener.onRewardVideoCached(ad);
        });
    }

    /** 广告的视图：灰底上写着"广告"；corner 是右上角的按钮（关闭、跳过），可为 null */
    private static View adView(Context context, View.OnClickListener onClick, String corner, View.OnClickListener onCorner) {
        float dp = context.getResources().getDisplayMetrics().density;
        FrameLayout frame = new FrameLayout(context);
        frame.setBackgroundColor(Color.LTGRAY);
        frame.setMinimumHeight((int) (80 * dp));
        frame.setOnClickListener(onClick);
        TextView label = new TextView(context);
        label.setText("广告");
        label.setTextColor(Color.DKGRAY);
        frame.addView(label, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        if (corner != null) {
            TextView button = new TextView(context);
            button.setText(corner);
            button.setTextColor(Color.DKGRAY);
            button.setPadding((int) (12 * dp), (int) (8 * dp), (int) (12 * dp), (int) (8 * dp));
            button.setOnClickListener(onCorner);
            frame.addView(button, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        }
        return frame;
    }

    /** 各类广告共用：广告位、不喜欢原因、聚合信息；destroy 撤销它还没发出的回调 */
    private abstract class Ad implements MediationBaseManager, DislikeInfo {
        final AdSlot slot;
        final List<FilterWord> words = new ArrayList<>(filterWords);
        TTDislikeDialogAbstract dislikeDialog;

        Ad(AdSlot slot) {
            this.slot = slot;
        }

        public MediationBaseManager getMediationManager() {
            return this;
        }

        @Override
        public MediationAdEcpmInfo getShowEcpm() {
            // Fixed values built from the slot, with an eCPM of "0", where the SDK reports the
            // network and price of the ad it actually showed.
            return new MediationAdEcpmInfo("pangle", slot.codeId, "0");
        }

        @Override
        public void destroy() {
            handler.removeCallbacksAndMessages(this);
        }

        public DislikeInfo getDislikeInfo() {
            return this;
        }

        @Override
        public List<FilterWord> getFilterWords() {
            return words;
        }

        public void setDislikeDialog(TTDislikeDialogAbstract dialog) {
            dislikeDialog = dialog;
        }

        public int getInteractionType() {
            return INTERACTION_LANDING_PAGE;
        }
    }

    private class SplashAd extends Ad implements CSJSplashAd {
        private SplashAdListener listener;

        SplashAd(AdSlot slot) {
            super(slot);
        }

        @Override
        public void setSplashAdListener(SplashAdListener listener) {
            this.listener = listener;
        }

        @Override
        public void showSplashView(ViewGroup container) {
            View view = adView(container.getContext(), v -> {
                destroy(); // 点开后不再自动关闭
                if (listener != null) {
                    listener.onSplashAdClick(this);
                }
            }, "跳过", v -> close(1));
            container.removeAllViews();
            container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            if (listener != null) {
                listener.onSplashAdShow(this);
            }
            post(this, SPLASH_SHOW_MILLIS, () -> close(2));
        }

        private void close(int closeType) {
            destroy();
            if (listener != null) {
                listener.onSplashAdClose(this, closeType);
            }
        }
    }

    private class ExpressAd extends Ad implements TTNativeExpressAd {
        private final View view;
        private ExpressAdInteractionListener listener;
        private TTAdDislike.DislikeInteractionCallback dislikeCallback;

        ExpressAd(AdSlot slot) {
            super(slot);
            view = adView(context, v -> {
                if (listener != null) {
                    listener.onAdClicked(v, getInteractionType());
                }
            }, "✕", v -> dislike());
            // onAdShow fires each time the view is attached to a window, rather than once when the
            // SDK judges the ad visible.
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    if (listener != null) {
                        listener.onAdShow(v, getInteractionType());
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }

        /** 点右上角：有自定义弹窗就弹出它，否则替身直接选第一个原因 */
        private void dislike() {
            if (dislikeDialog != null) {
                dislikeDialog.show();
            } else if (dislikeCallback != null) {
                dislikeCallback.onShow();
                dislikeCallback.onSelected(0, words.isEmpty() ? "不感兴趣" : words.get(0).getName(), false);
            }
        }

        @Override
        public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
            this.listener = listener;
        }

        /**
         * The activity is ignored here; the SDK uses it to show its own dislike dialog, which this
         * stub never shows.
         */
        @Override
        public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
            dislikeCallback = callback;
        }

        @Override
        public View getExpressAdView() {
            return view;
        }

        @Override
        public void render() {
            post(this, 0, () -> {
                if (listener != null) {
                    listener.onRenderSuccess(view, slot.expressWidth, slot.expressHeight);
                }
            });
        }
    }

    /** 自渲染的信息流广告（大图），loadNativeAd 也给它 */
    private class FeedAd extends Ad implements TTFeedAd {
        private ExpressRenderListener renderListener;

        FeedAd(AdSlot slot) {
            super(slot);
        }

        @Override
        public String getTitle() {
            return "广告";
        }

        @Override
        public String getDescription() {
            return "广告位 " + slot.codeId;
        }

        @Override
        public String getSource() {
            return "广告";
        }

        /** 不联网，没有图标 */
        @Override
        public TTImage getIcon() {
            return null;
        }

        @Override
        public int getImageMode() {
            return TTAdConstant.IMAGE_MODE_LARGE_IMG;
        }

        @Override
        public void setExpressRenderListener(ExpressRenderListener listener) {
            renderListener = listener;
        }

        @Override
        public void render() {
            post(this, 0, () -> {
                if (renderListener != null) {
                    renderListener.onRenderSuccess(adView(context, null, null, null), slot.expressWidth, slot.expressHeight, false);
                }
            });
        }

        @Override
        public void setActivityForDownloadApp(Activity activity) {
            // 替身不下载应用
        }

        @Override
        public void registerViewForInteraction(ViewGroup container, List<View> imageViews, List<View> clickViews,
                                               List<View> creativeViews, List<View> directDownloadViews, View dislikeView,
                                               AdInteractionListener listener) {
            if (dislikeView != null) {
                dislikeView.setOnClickListener(v -> {
                    if (dislikeDialog != null) {
                        dislikeDialog.show();
                    }
                });
            }
            if (listener == null) {
                return;
            }
            for (View view : clickViews) {
                view.setOnClickListener(v -> listener.onAdClicked(v, this));
            }
            for (List<View> views : Arrays.asList(creativeViews, directDownloadViews)) {
                if (views != null) {
                    for (View view : views) {
                        view.setOnClickListener(v -> listener.onAdCreativeClick(v, this));
                    }
                }
            }
            // Reports the show as soon as the views are registered, while the SDK waits until the
            // ad is actually on screen.
            listener.onAdShow(this);
        }
    }

    /** 激励视频：替身里视频总会看完，展示后依次回调展示、播完、奖励、关闭 */
    private class RewardAd extends Ad implements TTRewardVideoAd {
        private RewardAdInteractionListener listener;

        RewardAd(AdSlot slot) {
            super(slot);
        }

        @Override
        public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
            this.listener = listener;
        }

        @Override
        public void showRewardVideoAd(Activity activity) {
            // No video screen opens and the activity is ignored: every callback fires in one
            // main-thread pass with the reward verified, while the SDK plays the video in its own
            // screen and grants the reward only when it is earned.
            post(this, 0, () -> {
                if (listener == null) {
                    return;
                }
                listener.onAdShow();
                listener.onVideoComplete();
                listener.onRewardVerify(true, 1, "", 0, "");
                listener.onRewardArrived(true, 0, new Bundle());
                listener.onAdClose();
            });
        }
    }
}
