/*
 * Loads one native express ad sized to this view's width, renders it and shows the rendered view,
 * but only when the main ad switch is on. loadExpressAd posts _loadExpressAd, which clears this
 * view and requests a single ad. On load, any earlier ad is destroyed and the new one is stored in
 * mTTAd, given interaction and dislike listeners, and rendered. Render success replaces the
 * children with the SDK's view. Choosing a dislike reason empties the view; onClick empties and
 * hides it.
 */
package com.telsavan.hidepoem.ad.ttView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.telsavan.hidepoem.R;
import com.telsavan.hidepoem.ad.AdConstants;
import com.telsavan.hidepoem.ad.AdSwitch;
import com.telsavan.hidepoem.ad.DislikeDialog;
import com.telsavan.hidepoem.ad.TTAdManagerHolder;
import com.telsavan.hidepoem.utils.DensityUtil;

import java.util.List;

public class DrawAdView extends FrameLayout implements View.OnClickListener {

    /**
     * Created once in the constructor and reused for every load.
     */
    private TTAdNative mTTAdNative;
    /**
     * The ad currently owned by this view; it is destroyed when a newer load replaces it.
     */
    private TTNativeExpressAd mTTAd;

    public DrawAdView(Context context) {
        this(context, null);
    }

    public DrawAdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DrawAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTTAdNative = TTAdManagerHolder.get().createAdNative(context);
    }

    public void loadExpressAd() {
        if (!AdSwitch.isMainShowAd()) {
            return;
        }
        post(() -> _loadExpressAd());
    }

    private void _loadExpressAd() {

        removeAllViews();
        // Runs after post, so the measured width reflects layout; it is converted from pixels to
        // dp and sent with a height of 0.
        float expressViewWidth = DensityUtil.px2dp(getContext(), getMeasuredWidth());
        // Uses the same code-id getter as DiyFlowAdView, but requests a native express ad rather
        // than a feed ad.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConstants.getTTDiyFlowAdId())
                .setAdCount(1)
                .setSupportDeepLink(true)
                .setExpressViewAcceptedSize(expressViewWidth, 0)
                .build();
        mTTAdNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                // Clears the view, so a failed reload leaves nothing shown.
                removeAllViews();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // An empty result keeps the previous ad and its view.
                if (ads == null || ads.size() == 0) {
                    return;
                }
                // Only the first ad is kept and rendered; the one it replaces is destroyed.
                if (mTTAd != null) {
                    mTTAd.destroy();
                }
                mTTAd = ads.get(0);
                // Listeners are bound before render() so its callbacks have receivers.
                bindAdListener(mTTAd);
                mTTAd.render();
            }
        });
    }

    private void bindAdListener(TTNativeExpressAd ad) {
        //监听广告的交互事件
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
            }

            @Override
            public void onAdShow(View view, int type) {
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                // The render result replaces all children; after a render failure the view stays
                // empty from the clear in _loadExpressAd.
                removeAllViews();
                LayoutParams params = new LayoutParams(
                        LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                addView(view, params);
            }
        });
        //监听dislike事件
        bindDislike(ad);
        ad.getInteractionType();
    }

    private void addCloseView() {
        ImageView ivClose = new ImageView(getContext());

        //create the params
        LayoutParams flp = new LayoutParams(DensityUtil.dp2px(getContext(), 50), DensityUtil.dp2px(getContext(), 50));
        flp.gravity = Gravity.TOP | Gravity.RIGHT;
        int ivCloseP = DensityUtil.dp2px(getContext(), 10);
        ivClose.setPadding(ivCloseP, ivCloseP, ivCloseP, ivCloseP);
        ivClose.setImageResource(R.drawable.ic_ad_close);
        addView(ivClose, flp);
        ivClose.setOnClickListener(this);
    }

    /**
     * When the ad offers no filter words, no custom dialog is set and the ad keeps its default
     * dislike handling.
     */
    private void bindDislike(TTNativeExpressAd ad) {
        List<FilterWord> filterWords = ad.getDislikeInfo().getFilterWords();
        if (filterWords == null || filterWords.isEmpty()) {
            return;
        }

        // A new dialog is built per ad from that ad's own filter words.
        final DislikeDialog dislikeDialog = new DislikeDialog(getContext(), filterWords);
        dislikeDialog.setOnDislikeItemClick(new DislikeDialog.OnDislikeItemClick() {
            @Override
            public void onItemClick(FilterWord filterWord) {
                //用户选择不喜欢原因后，移除广告展示
                removeAllViews();
            }
        });
        ad.setDislikeDialog(dislikeDialog);
    }

    @Override
    public void onClick(View v) {
        // The view is emptied and set to GONE; loadExpressAd does not make it visible again.
        removeAllViews();
        setVisibility(GONE);
    }
}
