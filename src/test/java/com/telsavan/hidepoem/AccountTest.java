/*
 * Drives the 我的 tab of MainActivity and the pages it opens through their views: sign-in and
 * sign-out, points for ads and for a market review, buying VIP, and the About page with its policy
 * texts. Each test builds its own MainActivity through openMyTab and reads private bindings by
 * reflection with field. Background work is awaited with waitFor. The tab's countdowns advance
 * only when the main looper's clock is moved with idleFor.
 */
package com.telsavan.hidepoem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.request.Request;
import com.bytedance.sdk.openadsdk.StandInAdNative;
import com.google.gson.JsonParser;
import com.telsavan.hidepoem.app.App;
import com.telsavan.hidepoem.controller.UserController;
import com.telsavan.hidepoem.databinding.ActivityDescriptionTextBinding;
import com.telsavan.hidepoem.databinding.ActivityVipBinding;
import com.telsavan.hidepoem.databinding.FragmentMyBinding;
import com.telsavan.hidepoem.ui.aboutUs.AboutUsActivity;
import com.telsavan.hidepoem.ui.aboutUs.descriptionText.DescriptionTextActivity;
import com.telsavan.hidepoem.ui.main.MainActivity;
import com.telsavan.hidepoem.ui.vip.VipActivity;
import com.telsavan.hidepoem.ui.web.WebActivity;
import com.telsavan.hidepoem.utils.DateUtils;
import com.telsavan.hidepoem.utils.PrivacyUtils;
import com.telsavan.hidepoem.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import payment.WxPay;

/**
 * The 我的 tab (MyFragment in MainActivity, chosen in its tab bar), VIP, About and the
 * policy texts. The tab's clock (System.currentTimeMillis in ui.my) is made Robolectric's, set to
 * today, so idleFor lets time pass as it does for the user.
 */
@Config(instrumentedPackages = "com.telsavan.hidepoem.ui.my")
public class AccountTest extends AppTest {
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    private FragmentMyBinding openMyTab() {
        // Sets the looper clock to the real current time, so dates the tab compares, such as the
        // day of the last ad, fall on today.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        // The fourth button of the bottom tab bar opens 我的, whose fragment is then found under tag
        // "3".
        click(((ViewGroup) field(field(main, "binding"), "pagerBottomTab")).getChildAt(3));
        return field(main.getSupportFragmentManager().findFragmentByTag("3"), "binding");
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Clicks, then drains the main looper so posted work and dialogs exist before the next
     * assertion.
     */
    private static void click(Object view) {
        ((View) view).performClick();
        idle();
    }

    private static String text(Object view) {
        return ((TextView) view).getText().toString();
    }

    private static void assertScore(FragmentMyBinding binding, String score) {
        assertEquals("剩余活跃点：" + score, text(binding.tvMyScore));
    }

    /**
     * Consumes the next intent started by from and builds that activity through setup, so the
     * caller can assert on its views.
     */
    private static <T extends Activity> T started(Activity from, Class<T> cls) {
        return Robolectric.buildActivity(cls, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    /** Signs in with WeChat in the login sheet; returns the sheet's title. */
    private static String login(FragmentActivity activity) {
        // Fragment transactions are committed asynchronously, so the looper runs before the sheet
        // is looked up by tag "login".
        idle();
        View sheet = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("login")).getView();
        sheet.findViewById(R.id.tv_bottomlogintype_wx).performClick();
        // Sign-in finishes off the main thread, so waitFor polls until UserController reports the
        // login.
        waitFor(() -> UserController.getInstance().isLogin());
        return text(sheet.findViewById(R.id.tv_bottomlogintype_title));
    }

    private static void clickDialogButton(int which) {
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which));
    }

    @Test
    public void loginShowsTheUserAndLogoutNeedsConfirming() {
        FragmentMyBinding binding = openMyTab();
        assertEquals("点击登录", text(binding.tvMyUsername));
        // A fresh install starts with 10 points, and the ID and logout row stays hidden.
        assertScore(binding, "10");
        assertEquals(View.GONE, binding.llMyLogout.getVisibility());

        click(binding.tvMyUsername);
        assertEquals("登陆", login(main));
        String id = UserController.getInstance().getUserEntity().getUserId();
        // Once signed in, the name reads 诗友 plus the user ID, and the second child of the logout
        // row shows the bare ID.
        assertEquals("诗友" + id, text(binding.tvMyUsername));
        assertEquals(id, text(binding.llMyLogout.getChildAt(1)));
        // Glide keeps its request in the view's tag. The request's model is the avatar URL built
        // from the API base and the user ID, and the test waits for the load to finish.
        Request avatar = (Request) binding.ivMyAvator.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        assertEquals(api.url() + "avatar/" + id + ".png", field(avatar, "model"));
        waitFor(avatar::isComplete);

        // A long press on the ID row copies the ID and shows a toast, both checked below.
        binding.llMyLogout.performLongClick();
        ClipboardManager clipboard = (ClipboardManager) App.sContext.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(id, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("ID 已复制到剪切板", ShadowToast.getTextOfLatestToast());

        // 登录后"关于我们"有注销说明
        click(field(binding, "mboundView11"));
        // The About page opened from the tab shows a 提醒 dialog from its fourth bound view, which
        // is visible only while signed in.
        click(field(field(started(main, AboutUsActivity.class), "binding"), "mboundView4"));
        assertEquals("提醒", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getTitle().toString());

        click(binding.llMyLogout);
        // Declining the confirm dialog keeps the user signed in; confirming signs out and brings
        // back the 点击登录 label.
        clickDialogButton(AlertDialog.BUTTON_NEGATIVE);
        assertTrue(UserController.getInstance().isLogin());
        click(binding.llMyLogout);
        clickDialogButton(AlertDialog.BUTTON_POSITIVE);
        assertEquals("点击登录", text(binding.tvMyUsername));
        assertEquals(View.GONE, binding.llMyLogout.getVisibility());
    }

    @Test
    public void adGivesPointsAndTheSecondOfADayLocksForAMinute() {
        PrivacyUtils.setAgreePrivacyState(true);
        App.init(App.sContext);
        FragmentMyBinding binding = openMyTab();
        TextView ad = (TextView) binding.llMyShowad.getChildAt(0);
        // Each watched ad adds 3 points, so 10 becomes 13, and a toast confirms it.
        click(binding.llMyShowad);
        assertScore(binding, "13");
        assertEquals("已获得3活跃点", ShadowToast.getTextOfLatestToast());

        // 上次看广告在昨天：今天的第一次不算第二次
        SPUtils.saveKVLong(SPUtils.ADVIDEO_DATE, System.currentTimeMillis() - 86400000L);
        click(binding.llMyShowad);
        // With the stored date moved back a day, this view counts as today's first, so the score
        // reaches 16 and the label shows no countdown.
        assertScore(binding, "16");
        assertEquals("看广告免费获得3活跃点", text(ad));

        // 切到别的页再回来，不清掉今天看过的次数
        ViewGroup tabs = field(field(main, "binding"), "pagerBottomTab");
        click(tabs.getChildAt(0));
        click(tabs.getChildAt(3));
        // This is today's second view: the score reaches 19 and the entry locks for one minute,
        // shown as 01:00 after the label.
        click(binding.llMyShowad);
        assertScore(binding, "19");
        assertEquals("看广告免费获得3活跃点（01:00）", text(ad));
        click(binding.llMyShowad);
        // While the entry is locked, a tap only shows a toast and the score stays at 19.
        assertEquals("已经获取了，过会儿再来吧", ShadowToast.getTextOfLatestToast());
        assertScore(binding, "19");
        // idleFor moves the looper clock 30 seconds, so the countdown reads 00:30; after 30 more
        // seconds the plain label returns.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals("看广告免费获得3活跃点（00:30）", text(ad));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals("看广告免费获得3活跃点", text(ad));

        // With the ad made to fail, the tap shows the failure toast and adds no points.
        StandInAdNative.setFail(true);
        click(binding.llMyShowad);
        assertEquals("广告播放失败，请稍后重试", ShadowToast.getTextOfLatestToast());
        assertScore(binding, "19");
    }

    @Test
    public void reviewInTheMarketGivesPointsOnce() {
        // Registers one activity for the market details intent, so the encourage card has
        // something to start.
        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + App.sContext.getPackageName()));
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.packageName = "com.example.market";
        shadowOf(App.sContext.getPackageManager()).addResolveInfoForIntent(market, store);
        FragmentMyBinding binding = openMyTab();

        // 去市场 5 秒回来：不给；再离开 4 秒（共 9 秒）回来：给 3 点；再去 9 秒：不再给
        for (int seconds : new int[]{5, 4, 9}) {
            // Only the first and third rounds tap the card and check that the market page was
            // started; the middle round just leaves again from the same visit.
            if (seconds != 4) {
                click(binding.sivMufragmentEncourage);
                assertEquals(market.getData(), shadowOf(main).getNextStartedActivity().getData());
            }
            // pause and stop stand for leaving the app. Moving the clock while stopped, then
            // restarting and resuming, lets the tab measure the time away.
            controller.pause().stop();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
            controller.restart().resume();
            idle();
            // Only the first round leaves the score at 10; afterwards 13 holds, so the third
            // return adds nothing.
            assertScore(binding, seconds == 5 ? "10" : "13");
        }
        // After the reward, the card's second child thanks the user.
        assertEquals("十分感谢您的支持~", text(binding.sivMufragmentEncourage.getChildAt(1)));
    }

    @Test
    public void vipPageListsPlansAndOnlyAPaidOrderMakesAVip() {
        FragmentMyBinding binding = openMyTab();
        click(binding.cvMyVipstatusNo);
        VipActivity vip = started(main, VipActivity.class);
        ActivityVipBinding vipBinding = field(vip, "binding");
        // Plans load over the network; once rows appear, the adapter holds three plans, the first
        // a monthly one at ￥12.00.
        waitFor(() -> vipBinding.rvVipItems.getChildCount() > 0);
        assertEquals(3, vipBinding.rvVipItems.getAdapter().getItemCount());
        View first = vipBinding.rvVipItems.getChildAt(0);
        assertEquals("月度会员", text(first.findViewById(R.id.tv_item_vip_title)));
        assertEquals("￥12.00", text(first.findViewById(R.id.tv_item_vip_price)));
        // The VIP page's fourth bound view opens the service agreement in WebActivity.
        click(field(vipBinding, "mboundView4"));
        assertEquals("会员服务协议", shadowOf(vip).getNextStartedActivity().getStringExtra(WebActivity.TITLE));

        first.performClick(); // 未登录：先登录
        assertEquals("登录后开通会员", login(vip));
        // Now signed in, the tap places an order; before a payer is set the payment reports 未支付
        // and the user stays non-VIP.
        first.performClick();
        waitFor(() -> "支付未完成：未支付".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(UserController.getInstance().isVip());

        // 付款后服务器延长会员：我的页显示无限、到期时间，没有看广告入口
        WxPay.setPayer(order -> api.markPaid(JsonParser.parseString(order).getAsJsonObject().get("orderId").getAsString()));
        // The payer marks the order as paid on the API server, after which UserController reports
        // VIP.
        first.performClick();
        waitFor(() -> UserController.getInstance().isVip());
        long end = UserController.getInstance().getUserEntity().getVipEndTime();
        // The end time must lie more than 29 days past now, that is, more than 29 × 86400000 ms.
        assertTrue(end > System.currentTimeMillis() + 29 * 86400000L);
        assertEquals("您已是会员，到期时间：" + DateUtils.getStringDate(end), text(field(vipBinding, "mboundView2")));
        // Without being reopened, the tab shows 无限 points, the end date and the VIP card, and
        // hides the ad entry.
        assertScore(binding, "无限");
        assertEquals("到期时间：" + DateUtils.getStringDate(end), text(binding.tvMtVipYesVipdate));
        assertEquals(View.VISIBLE, binding.cvMyVipstatusIs.getVisibility());
        assertEquals(View.GONE, binding.llMyShowad.getVisibility());
    }

    @Test
    public void aboutShowsVersionAndOpensPoliciesAndTheirTexts() {
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        Object binding = field(about, "binding");
        // The version label reads v5.0.7, and the account-deletion entry stays hidden while nobody
        // is signed in.
        assertEquals("v5.0.7", text(field(binding, "mboundView1")));
        assertEquals(View.GONE, ((View) field(binding, "mboundView4")).getVisibility()); // 注销：未登录不显示
        String[] titles = {"用户协议", "隐私政策"};
        // For i = 0 and 1, bound views 2 and 3 open 用户协议 and 隐私政策 in WebActivity, whose decoded
        // URL ends in the title plus .html, e.g. /用户协议.html.
        for (int i = 0; i < 2; i++) {
            click(field(binding, "mboundView" + (2 + i)));
            Intent web = shadowOf(about).getNextStartedActivity();
            assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
            assertEquals(titles[i], web.getStringExtra(WebActivity.TITLE));
            assertTrue(Uri.decode(web.getStringExtra(WebActivity.URL)).endsWith("/" + titles[i] + ".html"));

            // The same titles open in DescriptionTextActivity through the YHXY and YSZC keys, with
            // the title both as toolbar text and as the first line of the body.
            DescriptionTextActivity.launch(about, i == 0 ? DescriptionTextActivity.YHXY : DescriptionTextActivity.YSZC);
            ActivityDescriptionTextBinding text = field(started(about, DescriptionTextActivity.class), "binding");
            assertEquals(titles[i], text.toolbar.getTitle().toString());
            String content = text(field(text, "mboundView1"));
            assertTrue(content.startsWith(titles[i] + "\n"));
            assertTrue(content.contains(i == 0 ? "欢迎使用藏头诗。" : "我们重视您的个人信息保护。"));
        }
    }
}
