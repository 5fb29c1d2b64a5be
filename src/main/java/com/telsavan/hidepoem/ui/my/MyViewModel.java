/*
 * Backs the 我的 tab: its click handlers, the rating reward and a rate limit on rewarded ads. A
 * Handler tracks ad views in stored keys: advideo_date and advideo_count count views per calendar
 * day, and a second view that day stamps advideo_time, which starts a 60-second lock. While the
 * lock runs, a message sent every second updates the countdown text and turns off
 * adRewardUsableField, and MyFragment's show and hide stop and restart that loop. The rating
 * reward matches MainActivity's: encourageClick stamps the time, and onResume grants the reward
 * after more than eight seconds away.
 */
package com.telsavan.hidepoem.ui.my;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.afollestad.materialdialogs.DialogAction;
import com.telsavan.hidepoem.ad.AdVideoListener;
import com.telsavan.hidepoem.app.App;
import com.telsavan.hidepoem.app.AppActivityManager;
import com.telsavan.hidepoem.app.AppInstance;
import com.telsavan.hidepoem.base.BaseViewModel;
import com.telsavan.hidepoem.bus.UserDataRefreshEvent;
import com.telsavan.hidepoem.controller.ActivityManagerController;
import com.telsavan.hidepoem.controller.UserController;
import com.telsavan.hidepoem.ui.aboutUs.AboutUsActivity;
import com.telsavan.hidepoem.ui.setting.SettingActivity;
import com.telsavan.hidepoem.ui.vip.VipActivity;
import com.telsavan.hidepoem.utils.ContactUtils;
import com.telsavan.hidepoem.utils.DateUtils;
import com.telsavan.hidepoem.utils.MarketAppraiseUtils;
import com.telsavan.hidepoem.utils.MaterialDialogUtils;
import com.telsavan.hidepoem.utils.SPUtils;

import java.util.Calendar;
import java.util.Date;

public class MyViewModel extends BaseViewModel<MyModel> {


    /**
     * Text bound to the encourage row. initData sets it from hasEncourage, again on CHANGE events
     * and after a rating reward is granted.
     */
    public ObservableField<String> encourageLiveData = new ObservableField<>("首次好评获得 3 活跃点");
    /**
     * Countdown label and ad-row flag, written after construction only by the MSG_CHECKAD branch.
     */
    public ObservableField<String> adRewardLiveData = new ObservableField<>("看广告免费获得3活跃点");
    public ObservableField<Boolean> adRewardUsableField = new ObservableField<>(true);
    private boolean toMarket;//去市场

    public MyViewModel(@NonNull Application application) {
        super(application);
        // After the encourage text is chosen, one check is queued so that a lock stamped earlier,
        // even before a restart, shows its countdown at once.
        initData();

        //统计广告次数，时间
        handler.sendEmptyMessage(MSG_CHECKAD);
    }

    private void initData() {
        if (UserController.getInstance().hasEncourage()) {
            encourageLiveData.set("十分感谢您的支持~");
        } else {
            encourageLiveData.set("首次好评获得 3 活跃点");
        }
    }

    //======= ad =======================================================================================================
    public static final long ADREWARD_DUR = 60 * 1000;
    /**
     * MSG_AD_FINISH records a finished ad; MSG_CHECKAD checks the lock and sends itself again
     * every second while the lock lasts.
     */
    public static final int MSG_AD_FINISH = 1000;
    public static final int MSG_CHECKAD = 1001;

    /**
     * All counts and lock stamps live in stored keys rather than fields, so a running lock
     * survives a restart.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_AD_FINISH) {
                // A stored date above 0 is taken as proof of an earlier view.
                long time = SPUtils.getKLong("advideo_date");
                if (time > 0) {//之前看过
                    //判断日期
                    Calendar instance1 = Calendar.getInstance();
                    int dayOfYear = instance1.get(Calendar.DAY_OF_YEAR);
                    int year = instance1.get(Calendar.YEAR);

                    Calendar instance2 = Calendar.getInstance();
                    Date lastDate = new Date(time);
                    instance2.setTime(lastDate);
                    int lastDayOfYear = instance2.get(Calendar.DAY_OF_YEAR);
                    int lastYear = instance2.get(Calendar.YEAR);

                    // Comparing both day of year and year treats 31 Dec and 1 Jan, or the same
                    // date a year apart, as different days.
                    if (dayOfYear != lastDayOfYear || year != lastYear) {//不是今天
                        //看到新的一天，存入时间，重置次数
                        SPUtils.saveKVLong("advideo_date", System.currentTimeMillis());
                        SPUtils.saveKVInt("advideo_count", 1);
                    } else {//是今天
                        //累加次数
                        int count = SPUtils.getKInt("advideo_count");
                        // Trace: the first view of a day stores count 1. The second gives 1 + 1 =
                        // 2, which stamps advideo_time and starts the countdown without storing
                        // the count, so the count stays 1 until the lock ends and resets it.
                        count = count + 1;//加上这次的

                        if (count >= 2) {//达到奖励次数
                            //存入时间记录
                            SPUtils.saveKVLong("advideo_time", System.currentTimeMillis());//更新累加时间
                            //开始倒计时
                            handler.sendEmptyMessage(MSG_CHECKAD);
                        } else {
                            //存入次数记录
                            SPUtils.saveKVInt("advideo_count", count);
                        }
                    }
                } else {//之前从没看过
                    //记录时间，次数变为 1
                    SPUtils.saveKVLong("advideo_date", System.currentTimeMillis());
                    SPUtils.saveKVInt("advideo_count", 1);
                }
            } else if (msg.what == MSG_CHECKAD) {
                long lastAdTime = SPUtils.getKLong("advideo_time");
                // Remaining lock time. Example: a stamp 15 000 ms old gives 60 000 − 15 000 = 45
                // 000 ms, which is shown formatted and checked again in 1 000 ms.
                long lastAdSub = 60 * 1000 - (System.currentTimeMillis() - lastAdTime);
                // A cleared stamp of 0 fails the second test and falls to the unlocked branch.
                if (lastAdSub > 0 && lastAdTime >= 1000) {//可以累加时间
                    adRewardLiveData.set("看广告免费获得3活跃点（" + DateUtils.formatLongToTimeStr(Math.abs(lastAdSub)) + "）");
                    adRewardUsableField.set(false);

                    handler.sendEmptyMessageDelayed(MSG_CHECKAD, 1000);
                } else {//累加完毕
                    adRewardLiveData.set("看广告免费获得3活跃点");
                    adRewardUsableField.set(true);
                    // Only a lock that has ended resets the count (and is then cleared), so showing
                    // the tab again keeps today's views. The next ad view will see a count of 0
                    // and add one, so it is stored as 1.
                    if (lastAdTime >= 1000) {
                        SPUtils.saveKVInt("advideo_count", 0);//重置次数，因为里面会加1，所以这里实际是1
                        SPUtils.saveKVLong("advideo_time", 0);
                    }
                }

            }
        }
    };

    /**
     * Blocked while locked. Otherwise the ad plays through UserController, and only a finished
     * video adds the reward and queues the bookkeeping message; an error just shows its message.
     */
    public void adAddClick() {
        if (!adRewardUsableField.get()) {
            AppInstance.showToastNormal("已经获取了，过会儿再来吧");
        } else {
            UserController.getInstance().consumeAd(AppActivityManager.getInstance().getCurrentActivity(), new AdVideoListener() {
                @Override
                public void adVideoFinish() {
                    UserController.getInstance().addTimesAd();
                    handler.sendEmptyMessage(MSG_AD_FINISH);
                }

                @Override
                public void adVideoError(int code, String message) {
                    AppInstance.showToastWarning(message);
                }
            });
        }
    }

    //======= ad =======================================================================================================

    @Override
    public void onUserDataEvent(UserDataRefreshEvent userDataRefreshEvent) {
        super.onUserDataEvent(userDataRefreshEvent);
        if (userDataRefreshEvent != null) {
            int state = userDataRefreshEvent.state;
            // Only a CHANGE refresh rebuilds the encourage text; other states are ignored here.
            if (state == UserDataRefreshEvent.CHANGE) {
                initData();
            }
        }
    }

    private long toMarketStartTime = 0;//开始跳转市场时间，用于判断用户显示时间是否超过好评时间
    /**
     * Same wait as in MainActivity: the user must stay away longer than 8 000 ms for the rating to
     * count.
     */
    public static final int ENCOURAGE_TIME = 8 * 1000;

    @Override
    public void onResume() {
        super.onResume();
        // toMarket stays set when the user comes back too soon, so a later resume past the wait
        // still grants the reward once; hasEncourage stops repeats.
        if (toMarket) {
            long during = System.currentTimeMillis() - toMarketStartTime;
            if (during > ENCOURAGE_TIME) {
                if (UserController.getInstance().hasEncourage()) {
                    //已激励
                } else {
                    // The points are added and the flag set before initData, so the text switches
                    // to the thank-you line.
                    UserController.getInstance().addTimesEncourage();
                    UserController.getInstance().hasEncouraged();
                    //重刷数据
                    initData();
                }
                toMarket = false;
            } else {
                //未到激励时间
            }
        }
    }

    public void loginClick() {
        // Prompts only when not logged in; a tap while logged in does nothing.
        if (!UserController.getInstance().isLogin()) {
            UserController.getInstance().toLoginWithDialog("登陆");
        }
    }

    public void vipClick() {
        VipActivity.launch(AppActivityManager.getInstance().getCurrentActivity());
    }

    public void shareClick() {
    }

    public void encourageClick() {
        MarketAppraiseUtils.startMarket(AppActivityManager.getInstance().getCurrentActivity());
        toMarket = true;
        toMarketStartTime = System.currentTimeMillis();
    }

    public void kefuClick() {
        ContactUtils.startEmail(AppActivityManager.getInstance().getCurrentActivity());
    }

    public void settingClick() {
        SettingActivity.launch(AppActivityManager.getInstance().getCurrentActivity());
    }

    public void aboutusClick() {
        startActivity(AboutUsActivity.class);
    }

    public void logoutClick() {
        MaterialDialogUtils.showBasicDialog(ActivityManagerController.getInstance().currentActivity(), "提示", "是否退出登陆")
                .positiveText("退出").negativeText("取消").onAny((dialog1, which) -> {
            // onAny fires for every button, so the positive action is checked before quitting.
            if (which == DialogAction.POSITIVE) {
                UserController.getInstance().quit();
            }
        }).show();
    }

    public boolean copyId() {
        // Copies the user's ID as plain text, shows a success toast and returns true.
        ClipboardManager manager = (ClipboardManager) App.sContext.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("藏头诗ID", UserController.getInstance().getUserEntity().getUserId());
        manager.setPrimaryClip(clipData);
        AppInstance.showToastSuccess("ID 已复制到剪切板");
        return true;
    }


    public void onHiddenChanged(boolean hidden) {
        //广告 时间及次数的重置，影响到看广告的动画
        handler.removeMessages(MSG_CHECKAD);
        if(!hidden){
            // Only a visible tab restarts the loop, so a hidden tab stops updating the countdown.
            handler.sendEmptyMessage(MSG_CHECKAD);
        }
    }
}
