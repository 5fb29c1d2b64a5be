/*
 * Robolectric tests for the app's ad views and ad helpers. Each test runs inside a freshly built
 * PersonalActivity, after the ad manager has been initialised. Views are put into the activity's
 * content frame by host, so they sit in a live hierarchy before they load. Each test then starts a
 * load and waits on a condition over the view or helper. StandInAdNative.setFail sends later loads
 * down the failure path, and a UserEntity saved through SPUtils decides whether the viewer counts
 * as a VIP. The last test checks that both buttons of MaterialDialogUtils' basic dialog reach
 * their callbacks.
 */
package com.telsavan.hidepoem.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.bytedance.sdk.openadsdk.StandInAdNative;
import com.telsavan.hidepoem.AppTest;
import com.telsavan.hidepoem.R;
import com.telsavan.hidepoem.ad.helper.InteractionExpressAdHelper;
import com.telsavan.hidepoem.ad.helper.RewardVideoAdAdHelper;
import com.telsavan.hidepoem.ad.ttView.BannerView;
import com.telsavan.hidepoem.ad.ttView.DiyFlowAdView;
import com.telsavan.hidepoem.ad.ttView.DrawAdView;
import com.telsavan.hidepoem.app.App;
import com.telsavan.hidepoem.app.AppInstance;
import com.telsavan.hidepoem.model.UserEntity;
import com.telsavan.hidepoem.ui.personal.PersonalActivity;
import com.telsavan.hidepoem.utils.MaterialDialogUtils;
import com.telsavan.hidepoem.utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The app's ad views and helpers on the ad stand-in, none for a VIP; the basic dialog. */
public class AdTest extends AppTest {
    private PersonalActivity activity;

    @Before
    public void startAds() {
        // Init runs with the application context before the activity is set up, so the manager
        // exists before any ad view or helper in the test is created.
        TTAdManagerHolder.init(App.sContext);
        activity = Robolectric.buildActivity(PersonalActivity.class).setup().get();
    }

    /**
     * Adds the view with match_parent width (-1) and wrap_content height (-2), then returns it, so
     * a test can create and host a view in one expression.
     */
    private <T extends View> T host(T view) {
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(view, new ViewGroup.LayoutParams(-1, -2));
        return view;
    }

    /** The stand-in's ad view: a frame whose first child says "广告". */
    private static boolean isAdView(View view) {
        // The casts are unchecked: a ViewGroup with no children, or whose first child is not a
        // TextView, throws instead of giving false.
        return view instanceof ViewGroup && "广告".contentEquals(((TextView) ((ViewGroup) view).getChildAt(0)).getText());
    }

    /**
     * Stores a user whose VIP ends at vipEndTime in epoch milliseconds, as JSON under
     * SPUtils.USER_DATA. The tests pass now plus a day for an active VIP and now minus one second
     * for one that has expired.
     */
    private static void saveUser(long vipEndTime) {
        UserEntity user = new UserEntity();
        user.setVipEndTime(vipEndTime);
        SPUtils.saveKVString(SPUtils.USER_DATA, AppInstance.gson().toJson(user));
    }

    @Test
    public void bannerShowsTheAdAndClearsItOnError() {
        BannerView banner = host(new BannerView(activity));
        banner.loadBannerAd(activity);
        // One child means the load finished and the ad view was added.
        waitFor(() -> banner.getChildCount() == 1);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertTrue(isAdView(banner.getChildAt(0)));

        // Once loads fail, the banner is expected to drop the ad it already shows and end with no
        // children.
        StandInAdNative.setFail(true);
        banner.loadBannerAd(activity);
        waitFor(() -> banner.getChildCount() == 0);
    }

    @Test
    public void vipSeesNoAdsButAnExpiredVipDoes() {
        // 86400000 ms is one day, so the user is still a VIP for the whole test.
        saveUser(System.currentTimeMillis() + 86400000L);
        BannerView banner = host(new BannerView(activity));
        banner.loadBannerAd(activity);
        DrawAdView draw = host(new DrawAdView(activity));
        draw.loadExpressAd();
        InteractionExpressAdHelper.getInstance().showInteractionExpressAd();
        // Nothing is awaited here, because nothing should appear. Idling runs the posted work, and
        // the checks below then show that no ad was added.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, banner.getVisibility());
        assertEquals(0, banner.getChildCount() + draw.getChildCount());
        // mTTAd staying null shows the interaction helper never received an ad for a VIP.
        assertNull(field(InteractionExpressAdHelper.getInstance(), "mTTAd"));

        // Saving again replaces the stored user, so a banner created after the VIP has expired
        // must load an ad again.
        saveUser(System.currentTimeMillis() - 1000);
        BannerView later = host(new BannerView(activity));
        later.loadBannerAd(activity);
        waitFor(() -> later.getChildCount() == 1);
    }

    @Test
    public void drawAndFeedAdViewsShowTheirAd() {
        DrawAdView draw = host(new DrawAdView(activity));
        List<View> added = new ArrayList<>();
        // Records every child the draw view gains, to prove that the first, superseded load never
        // adds a view of its own.
        draw.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                added.add(child);
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });
        draw.loadExpressAd();
        draw.loadExpressAd(); // a list row bound again: the ad it replaces never shows
        waitFor(() -> draw.getChildCount() == 1);
        assertTrue(isAdView(draw.getChildAt(0)));
        // Exactly one view was ever added, and it is the one now showing.
        assertEquals(Collections.singletonList(draw.getChildAt(0)), added);

        DiyFlowAdView flow = host(new DiyFlowAdView(activity));
        flow.loadExpressAd();
        waitFor(() -> flow.getChildCount() == 1);
        View ad = flow.getChildAt(0);
        assertEquals("广告", ((TextView) ad.findViewById(R.id.tv_diyflowad_title)).getText().toString());
        assertEquals("广告位 " + AdConstants.getTTDiyFlowAdId(),
                ((TextView) ad.findViewById(R.id.tv_diyflowad_desc)).getText().toString());
        assertEquals("广告", ((TextView) ad.findViewById(R.id.tv_diyflowad_source)).getText().toString());
        TextView action = ad.findViewById(R.id.tv_diyflowad_action);
        assertEquals(View.VISIBLE, action.getVisibility());
        assertEquals("查看详情", action.getText().toString());
    }

    @Test
    public void interactionAdLoadsAndRenders() {
        InteractionExpressAdHelper helper = InteractionExpressAdHelper.getInstance();
        helper.showInteractionExpressAd();
        // A non-null mTTAd marks the loaded ad. The rendered ad is then expected as the first
        // child of the latest dialog's content frame.
        waitFor(() -> field(helper, "mTTAd") != null);
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown.isShowing());
        assertTrue(isAdView(((ViewGroup) shown.findViewById(android.R.id.content)).getChildAt(0)));
    }

    @Test
    public void rewardVideoFinishesOrReportsTheError() {
        List<String> calls = new ArrayList<>();
        AdVideoListener listener = new AdVideoListener() {
            @Override
            public void adVideoFinish() {
                calls.add("finish");
            }

            @Override
            public void adVideoError(int code, String msg) {
                calls.add(code + " " + msg);
            }
        };
        RewardVideoAdAdHelper.getInstance().showRewardVideoAd(activity, listener);
        AlertDialog progress = (AlertDialog) ShadowDialog.getLatestDialog();
        // The progress dialog must already be showing right after the call, before the video
        // result arrives.
        assertTrue(progress.isShowing());
        waitFor(() -> !calls.isEmpty());
        // A success gives exactly one callback, and the progress dialog is closed afterwards.
        assertEquals("[finish]", calls.toString());
        assertFalse(progress.isShowing());

        calls.clear();
        StandInAdNative.setFail(true);
        RewardVideoAdAdHelper.getInstance().showRewardVideoAd(activity, listener);
        waitFor(() -> !calls.isEmpty());
        // On failure the listener gets the no-fill code and the retry message; the listener joins
        // them with a space.
        assertEquals("[" + StandInAdNative.ERROR_NO_FILL + " 广告播放失败，请稍后重试]", calls.toString());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void basicDialogButtonsReachTheirCallbacks() {
        List<DialogAction> clicks = new ArrayList<>();
        // Each pass builds a new dialog and clicks one button, positive then negative, so the
        // recorded order is fixed.
        for (int button : new int[]{AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE}) {
            AlertDialog dialog = MaterialDialogUtils.showBasicDialog(activity, "提示", "内容")
                    .positiveText("确定")
                    .negativeText("取消")
                    .onPositive((d, which) -> clicks.add(which))
                    .onNegative((d, which) -> clicks.add(which))
                    .show();
            dialog.getButton(button).performClick();
            // Idling runs any work the click posted before the test checks that the dialog closed.
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(dialog.isShowing());
        }
        assertEquals("[POSITIVE, NEGATIVE]", clicks.toString());
    }
}
