/*
 * Loads one self-rendered feed ad and builds its on-screen layout from inflated views, but only
 * when the main ad switch is on. loadExpressAd posts _loadExpressAd, which clears this view and
 * requests a single ad with fixed accepted sizes. On load the first ad goes into mTTAd, gets a
 * render listener and is rendered; render success calls makeAdView, which clears the view again
 * and picks a layout by image mode. The large-image path fills the title, description, source,
 * icon and action label and registers the views that react to clicks. onClick empties and hides
 * the view.
 */
package com.telsavan.hidepoem.ad.ttView;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.telsavan.hidepoem.R;
import com.telsavan.hidepoem.ad.AdConstants;
import com.telsavan.hidepoem.ad.AdSwitch;
import com.telsavan.hidepoem.ad.TTAdManagerHolder;
import com.telsavan.hidepoem.app.AppInstance;
import com.telsavan.hidepoem.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class DiyFlowAdView extends FrameLayout implements View.OnClickListener {

    /**
     * Created once in the constructor and reused for every load.
     */
    private TTAdNative mTTAdNative;
    /**
     * The most recently loaded ad; each successful load replaces it.
     */
    private TTFeedAd mTTAd;

    public DiyFlowAdView(Context context) {
        this(context, null);
    }

    public DiyFlowAdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DiyFlowAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTTAdNative = TTAdManagerHolder.get().createAdNative(context);
    }

    /**
     * With the switch off this returns without touching the view, so its current contents and
     * visibility stay as they were.
     */
    public void loadExpressAd() {
        if (!AdSwitch.isMainShowAd()) {
            return;
        }
        post(() -> _loadExpressAd());
    }

    private void _loadExpressAd() {

        // The previous ad is removed before the request, so on failure or an empty result the view
        // stays empty.
        removeAllViews();
        DensityUtil.px2dp(getContext(), getMeasuredWidth());
        // The accepted height is fixed and passed with a fixed width of 350; neither depends on
        // this view's measured size.
        float expressViewHeight = 300;
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConstants.getTTDiyFlowAdId())
                .setImageAcceptedSize(640, 320)
                .supportRenderControl()
                .setExpressViewAcceptedSize(350, expressViewHeight)
                .setAdCount(1)
                .build();
        // Only the first returned ad is used, and the request asks for one.
        mTTAdNative.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                removeAllViews();
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                // An empty result leaves mTTAd holding its previous value.
                if (ads == null || ads.size() == 0) {
                    return;
                }
                mTTAd = ads.get(0);
                // The listener is bound before render() so the render-success callback has a
                // receiver.
                bindAdListener(mTTAd);
                mTTAd.render(); //调用render开始渲染广告
            }
        });
    }

    /**
     * Only render success is handled; after a failed render the view remains empty from the
     * earlier removeAllViews.
     */
    private void bindAdListener(TTFeedAd ad) {
        ad.setExpressRenderListener(new TTNativeAd.ExpressRenderListener() {
            @Override
            public void onRenderSuccess(View view, float width, float height, boolean isExpress) {
                makeAdView(ad);
            }
        });
    }

    /**
     * Any image mode other than video or large image adds no child, so the view stays empty.
     */
    private void makeAdView(TTFeedAd ad) {
        removeAllViews();


        if (ad.getImageMode() == TTAdConstant.IMAGE_MODE_VIDEO) {
            makeVideoAdView(ad);
        } else if (ad.getImageMode() == TTAdConstant.IMAGE_MODE_LARGE_IMG) {
            makeLargeImgAdView(ad);
        }
    }

    private void makeVideoAdView(TTFeedAd ad) {
        // Inflated against this parent so the layout's root params resolve for a FrameLayout, but
        // it is attached by the addView call below.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_diyflowad_video, this, false);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));



    }

    private void makeLargeImgAdView(TTFeedAd ad) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_diyflowad_largeimg, this, false);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        // Each id must exist in the large-image layout; a missing one yields null and the setText
        // or list calls below would throw.
        ImageView ivImg = view.findViewById(R.id.iv_diyflowad_img);
        ImageView ivIcon = view.findViewById(R.id.iv_diyflowad_icon);
        TextView tvTitle = view.findViewById(R.id.tv_diyflowad_title);
        TextView tvDesc = view.findViewById(R.id.tv_diyflowad_desc);
        TextView tvAction = view.findViewById(R.id.tv_diyflowad_action);
        ImageView ivClose = view.findViewById(R.id.iv_diyflowad_close);
        TextView tvSource = view.findViewById(R.id.tv_diyflowad_source);

        // The image goes in the normal click list, the whole view in the creative list and the
        // action label in the third list, which is passed twice to registerViewForInteraction
        // along with ivClose.
        List<View> clickViewList = new ArrayList<>();
        clickViewList.add(ivImg);
        //整个view可创意点击
        List<View> creativeViewList = new ArrayList<>();
        creativeViewList.add(this);
        List<View> createClickViewList = new ArrayList<>();
        createClickViewList.add(tvAction);

        tvTitle.setText(ad.getTitle());
        tvDesc.setText(ad.getDescription());
        // A null source falls back to a fixed "ad source" label.
        tvSource.setText(ad.getSource() == null ? "广告来源" : ad.getSource());

        //加载icon
        TTImage icon = ad.getIcon();
        // The icon is loaded with Glide only when present and valid; otherwise the icon view keeps
        // whatever the layout gives it.
        if (icon != null && icon.isValid()) {
            Glide.with(getContext()).load(icon.getImageUrl()).into(ivIcon);
        }

        int interactionType = ad.getInteractionType();
        // Types 2 and 3 show "view details", 4 shows "tap to download", 5 shows "call now"; every
        // other type hides the action label.
        switch (interactionType) {
            case 2:
            case 3:
                tvAction.setVisibility(VISIBLE);
                tvAction.setText("查看详情");
                break;
            case 4:
                //下载类广告需要传入所在的activity
                if (getContext() instanceof Activity) {
                    // A context that is not itself an Activity is not unwrapped, so no activity is
                    // set in that case.
                    ad.setActivityForDownloadApp((Activity) getContext());
                }
                tvAction.setVisibility(VISIBLE);
                tvAction.setText("点击下载");
                break;
            case 5:
                tvAction.setVisibility(VISIBLE);
                tvAction.setText("立即拨打");
                break;
            default:
                tvAction.setVisibility(GONE);
        }

        // Each callback shows a toast naming the ad's title and is skipped when the ad is null.
        ad.registerViewForInteraction(this, clickViewList, creativeViewList, createClickViewList, createClickViewList, ivClose, new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                if (ad != null) {
                    AppInstance.showToastSuccess("广告" + ad.getTitle() + "被点击");
                }
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                if (ad != null) {
                    AppInstance.showToastSuccess("广告" + ad.getTitle() + "被创意按钮被点击");
                }
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                if (ad != null) {
                    AppInstance.showToastSuccess("广告" + ad.getTitle() + "展示");
                }
            }
        });
    }

    private void addCloseView() {
        ImageView ivClose = new ImageView(getContext());
        ivClose.setImageResource(R.drawable.sticker_ic_close_white_18dp);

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
     * The view is emptied and set to GONE; loadExpressAd never sets it visible again, so
     * visibility has to be restored elsewhere.
     */
    @Override
    public void onClick(View v) {
        removeAllViews();
        setVisibility(GONE);
    }
}
