/*
 * Keeps user state in SPUtils: the activity-point score, the success count, the review flag and
 * the logged-in user stored as JSON. Making a poem needs VIP or at least one point. checkAvaiable
 * gates the action and, when points are gone, offers a rewarded video for +3 points or the VIP
 * screen; consumeTimes then takes one point from non-VIP users. Login runs from a bottom-sheet
 * dialog to WeChat and then to the server, and this and every other state change post a
 * UserDataRefreshEvent. VIP state is worked out on each call from the stored end time and the
 * clock.
 */
package com.telsavan.hidepoem.controller;

import android.app.Activity;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.afollestad.materialdialogs.DialogAction;
import com.telsavan.hidepoem.ad.AdVideoListener;
import com.telsavan.hidepoem.ad.helper.RewardVideoAdAdHelper;
import com.telsavan.hidepoem.app.AppActivityManager;
import com.telsavan.hidepoem.app.AppInstance;
import com.telsavan.hidepoem.bus.UserDataRefreshEvent;
import com.telsavan.hidepoem.dialog.BottomLoginTypeDialogFragment;
import com.telsavan.hidepoem.model.UserEntity;
import com.telsavan.hidepoem.model.netModel.UserNetModel;
import com.telsavan.hidepoem.net.netsubscribe.BasicSubscribe;
import com.telsavan.hidepoem.net.utils.OnSuccessAndFaultListener;
import com.telsavan.hidepoem.net.utils.OnSuccessAndFaultSub;
import com.telsavan.hidepoem.ui.vip.VipActivity;
import com.telsavan.hidepoem.utils.DateUtils;
import com.telsavan.hidepoem.utils.MaterialDialogUtils;
import com.telsavan.hidepoem.utils.SPUtils;

import org.greenrobot.eventbus.EventBus;

import signin.WxLogin;

/**
 * 用户：登录信息、会员状态与活跃点（存于SPUtils）。作一首诗用1点，会员不限。
 */
public class UserController {
    /**
     * 新用户的初始活跃点
     */
    public static final int START_SCORE = 10;
    /**
     * 看广告、首次好评奖励的活跃点
     */
    public static final int REWARD_SCORE = 3;

    private static final UserController instance = new UserController();

    /**
     * Every call in this class passes true. Paths that fail or are cancelled simply never call
     * back.
     */
    public interface CheckCallback {
        void onChecked(boolean hasCount);
    }

    public static UserController getInstance() {
        return instance;
    }

    //======= 活跃点 ====================================================================================================

    public int getScore() {
        // With no score stored, the value is START_SCORE, so a fresh install has 10 points without
        // anything having been written.
        return SPUtils.getKInt(SPUtils.USER_SCORE, START_SCORE);
    }

    private void addScore(int add) {
        // The result is clamped at 0. For example, 2 + 3 gives 5 after an ad, while 0 - 1 stays at
        // 0.
        SPUtils.saveKVInt(SPUtils.USER_SCORE, Math.max(0, getScore() + add));
        EventBus.getDefault().post(new UserDataRefreshEvent(UserDataRefreshEvent.CHANGE));
    }

    public boolean canToMake() {
        // The VIP check comes first, so a VIP user with 0 points can still make a poem.
        return isVip() || getScore() > 0;
    }

    /**
     * 作诗消耗1点，会员不消耗
     */
    public void consumeTimes() {
        if (!isVip()) {
            addScore(-1);
        }
    }

    /**
     * 有活跃点时直接回调；没有时提示看广告（获得3点）或开通会员，看完广告再回调
     */
    public void checkAvaiable(Activity activity, CheckCallback callback) {
        // With points or VIP, the callback runs at once on the calling thread and no dialog is
        // shown.
        if (canToMake()) {
            callback.onChecked(true);
            return;
        }
        MaterialDialogUtils.showBasicDialog(activity, "活跃点不足",
                "您的活跃点已用完，看广告可免费获得3活跃点，开通会员可无限使用~")
                .positiveText("看广告（获得3点活跃点）")
                .negativeText("开通会员")
                .neutralText("取消")
                .onAny((dialog, which) -> {
                    // Positive plays the ad, and both the +3 and the callback happen only in
                    // adVideoFinish. Negative opens the VIP screen without calling back, and
                    // neutral just closes the dialog.
                    if (which == DialogAction.POSITIVE) {
                        consumeAd(activity, new AdVideoListener() {
                            @Override
                            public void adVideoFinish() {
                                addTimesAd();
                                callback.onChecked(true);
                            }

                            @Override
                            public void adVideoError(int code, String msg) {
                                AppInstance.showToastWarning(msg);
                            }
                        });
                    } else if (which == DialogAction.NEGATIVE) {
                        VipActivity.launch(activity);
                    }
                }).show();
    }

    public void addUseSuccessTimes() {
        SPUtils.saveKVInt(SPUtils.Success_Times, getUseSuccessTimes() + 1);
    }

    public int getUseSuccessTimes() {
        return SPUtils.getKInt(SPUtils.Success_Times);
    }

    /**
     * 看完广告 +3
     */
    public void addTimesAd() {
        addScore(REWARD_SCORE);
        AppInstance.showToastSuccess("已获得3活跃点");
    }

    /**
     * 播放激励视频
     */
    public void consumeAd(Activity activity, AdVideoListener listener) {
        RewardVideoAdAdHelper.getInstance().showRewardVideoAd(activity, listener);
    }

    /**
     * 是否已好评（好评奖励只有一次）
     */
    public boolean hasEncourage() {
        return SPUtils.getKBoolean(SPUtils.USER_ENCOURAGE);
    }

    /**
     * 记为已好评
     */
    public void hasEncouraged() {
        SPUtils.saveKVBoolean(SPUtils.USER_ENCOURAGE, true);
        EventBus.getDefault().post(new UserDataRefreshEvent(UserDataRefreshEvent.CHANGE));
    }

    /**
     * 好评 +3
     */
    public void addTimesEncourage() {
        addScore(REWARD_SCORE);
        AppInstance.showToastSuccess("感谢好评，已获得3活跃点");
    }

    //======= 用户 ====================================================================================================

    /**
     * 已登录用户（存为JSON），未登录为null
     */
    public UserEntity getUserEntity() {
        String json = SPUtils.getKString(SPUtils.USER_DATA);
        // Null or empty stored JSON means logged out, and that empty value is exactly what
        // saveUser(null) writes.
        return TextUtils.isEmpty(json) ? null : AppInstance.gson().fromJson(json, UserEntity.class);
    }

    private void saveUser(UserEntity user) {
        SPUtils.saveKVString(SPUtils.USER_DATA, user == null ? "" : AppInstance.gson().toJson(user));
    }

    public boolean isLogin() {
        // Every getter reparses the stored JSON, so there is no cached user that could go stale.
        return getUserEntity() != null;
    }

    /**
     * 会员到期时间在当前之后
     */
    public boolean isVip() {
        UserEntity user = getUserEntity();
        // The end time is compared with System.currentTimeMillis, so it is read as epoch
        // milliseconds. A logged-in user whose end time has passed is not VIP.
        return user != null && user.getVipEndTime() > System.currentTimeMillis();
    }

    public String vipDate() {
        UserEntity user = getUserEntity();
        return user == null ? "" : DateUtils.getStringDate(user.getVipEndTime());
    }

    /**
     * 用户名，未登录时作者为“佚名”
     */
    public String getUserName() {
        UserEntity user = getUserEntity();
        return user == null ? "佚名" : user.getName();
    }

    public String getAvator() {
        UserEntity user = getUserEntity();
        return user == null ? "" : user.getAvatar();
    }

    /**
     * 底部弹出登录方式，目前只有微信登录
     */
    public void toLoginWithDialog(String title) {
        // Uses the activity tracked by AppActivityManager and casts it to FragmentActivity. With
        // no tracked activity, or one of another type, this throws before any dialog is shown.
        FragmentActivity activity = (FragmentActivity) AppActivityManager.getInstance().getCurrentActivity();
        BottomLoginTypeDialogFragment dialog = new BottomLoginTypeDialogFragment();
        dialog.setTitle(title);
        dialog.setListener((loginDialog, loginType) -> {
            loginDialog.dismiss();
            // Only the WX type starts a login; any other type shows a toast.
            if (BottomLoginTypeDialogFragment.WX.equals(loginType)) {
                WxLogin.login(activity, this::loginWx);
            } else {
                AppInstance.showToastNormal("暂不支持该登录方式，请使用微信登录");
            }
        });
        dialog.show(activity.getSupportFragmentManager(), "login");
    }

    private void loginWx(String code) {
        // The WeChat code is sent to the server. The 1 here and the 2 in syncUserInfo are the what
        // values handed to the listener, which UserListener does not use.
        BasicSubscribe.loginWx(code, "", "zh_CN", "CN", new OnSuccessAndFaultSub(1, new UserListener() {
            @Override
            void onUser(UserEntity user) {
                saveUser(user);
                AppInstance.showToastSuccess("登录成功");
                EventBus.getDefault().post(new UserDataRefreshEvent(UserDataRefreshEvent.LOGIN));
            }
        }, UserNetModel.class));
    }

    /**
     * 从服务器同步用户信息（如开通会员后）
     */
    public void syncUserInfo() {
        BasicSubscribe.asyncUserinfo(new OnSuccessAndFaultSub(2, new UserListener() {
            @Override
            void onUser(UserEntity user) {
                saveUser(user);
                EventBus.getDefault().post(new UserDataRefreshEvent(UserDataRefreshEvent.CHANGE));
            }
        }, UserNetModel.class));
    }

    public void quit() {
        // Clears only the stored user, which makes isLogin and isVip false; the score is kept.
        saveUser(null);
        EventBus.getDefault().post(new UserDataRefreshEvent(UserDataRefreshEvent.QUIT));
    }

    public void showVipDialog(Activity activity, String content) {
        MaterialDialogUtils.showBasicDialog(activity, "开通会员", content)
                .positiveText("开通会员")
                .negativeText("取消")
                .onPositive((dialog, which) -> VipActivity.launch(activity))
                .show();
    }

    /**
     * 解析返回的用户，失败时提示
     */
    private abstract static class UserListener implements OnSuccessAndFaultListener {
        abstract void onUser(UserEntity user);

        @Override
        public void onSuccess(int what, Object result) {
            UserNetModel model = (UserNetModel) result;
            // Success needs code 0 and non-null data. Otherwise the server's message is shown and
            // nothing is saved, so the previously stored user stays.
            if (model.getCode() == 0 && model.getData() != null) {
                onUser(model.getData());
            } else {
                AppInstance.showToastError(model.getMessage());
            }
        }

        @Override
        public void onFault(int what, String errorMsg) {
            // Any transport failure shows the same generic toast and leaves the stored user
            // unchanged.
            AppInstance.showToastError("网络信号较差，请稍后再试");
        }
    }
}
