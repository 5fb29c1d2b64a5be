package com.telsavan.hidepoem.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.telsavan.hidepoem.app.AppActivityManager;
import com.telsavan.hidepoem.app.AppInstance;

import java.util.List;

/**
 * @Description: 去应用市场评价
 */
public class MarketAppraiseUtils {

    /**
     * 应用市场包名
     */
    private static final String MARKET_PKG_NAME_HUAWEI = "com.huawei.appmarket";//华为应用市场
    private static final String MARKET_PKG_NAME_OPPO = "com.oppo.market";        //oppo应用市场
    private static final String MARKET_PKG_NAME_MI = "com.xiaomi.market";        //小米应用市场
    private static final String MARKET_PKG_NAME_MEIZU = "com.meizu.mstore";      //魅族应用市场
    private static final String MARKET_PKG_NAME_ANZHI = "cn.goapk.market";       //安智应用市场
    private static final String MARKET_PKG_NAME_LIQU = "com.liqucn.android";     //历趣应用市场
    private static final String MARKET_PKG_NAME_VIVO = "com.bbk.appstore";       //vivo应用市场
    private static final String MARKET_PKG_NAME_BAIDU = "com.baidu.appsearch";   //baidu应用市场
    private static final String MARKET_PKG_NAME_360 = "com.qihoo.appstore";      //360应用市场
    private static final String MARKET_PKG_NAME_SOUGOU = "com.sougou.androidtool";
    private static final String MARKET_PKG_NAME_YINGYONGBAO = "com.tencent.android.qqdownloader";  //腾讯应用宝

    /**
     * 获取进程name
     */
    public static String getAppProcessName(Context cxt) {
        // Finds this process's name by matching its pid against the running process list, and
        // returns an empty string when no entry matches.
        int pid = android.os.Process.myPid();
        ActivityManager mActivityManager = (ActivityManager) cxt.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager.getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                return appProcess.processName;
            }
        }
        return "";
    }

    public static boolean isIntentSafe(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        PackageManager packageManager = context.getPackageManager();
        // Flags 0 applies no filtering, so any activity that can view the link counts, and true
        // means at least one handler was found when queried.
        List<ResolveInfo> activities = packageManager.queryIntentActivities(intent, 0);
        return activities.size() > 0;
    }

    /**
     * 进入手机默认应用市场评价，如果没有则提示无法打开
     */
    public static void startMarket(Context context) {
        String appProcessName = getAppProcessName(context);
        Uri uri = Uri.parse(String.format("market://details?id=%s", appProcessName));
        if (isIntentSafe(context, uri)) {
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // NEW_TASK is needed because the context may be a non-Activity context such as the
            // application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            AppInstance.showToastWarning("无法打开应用市场");
        }


    }

    public static void tips(Activity activity) {
        MaterialDialogUtils.showBasicDialog(activity, "感谢", "Hello，您好，今天过得怎么样？\n" +
                "十分感谢您能帮助我们做出评价改进产品，如果能去市场给我们个好评我们会高兴的飞起来")
                .positiveText("去好评")
                .negativeText("取消")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        // Opens the market from the activity AppActivityManager reports as current
                        // when the button is tapped, not from the activity that showed the dialog.
                        goToAppMarket(AppActivityManager.getInstance().getCurrentActivity());
                    }
                })
                .show();
    }


    /**
     * 跳转到应用市场
     */
    public static void goToAppMarket(Context context) {
        try {
            //获取当前应用的包名，这样跳转到的地方是自己的应用
            Uri uri = Uri.parse("market://details?id=" + context.getApplicationContext().getPackageName());

            //创建intent
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            //默认使用huawei应用市场包名，已安装时先直接打开
            String marketPkg = MARKET_PKG_NAME_HUAWEI;

            // When the default market package is installed, its page is opened here by package,
            // and execution then continues into the channel lookup below.
            if (AppUtils.isAppInstanInstalled(context, MARKET_PKG_NAME_HUAWEI)) {
                Intent huaweiIntent = new Intent(Intent.ACTION_VIEW, uri);
                huaweiIntent.setPackage(MARKET_PKG_NAME_HUAWEI);
                context.startActivity(huaweiIntent);
            }

            //渠道名
            String channelName = AppUtils.getAppMetaData(context, "UMENG_CHANNEL");
            //设置其他的应用市场包名
            PackageManager packageManager = context.getPackageManager();
            // Lists every activity that can handle the market link; the loop below picks the one
            // whose package equals the chosen market.
            List<ResolveInfo> list = packageManager.queryIntentActivities(intent, 0);


            // Maps the channel name to a market package; any other channel keeps the default, and
            // a null channel name throws here and ends in the catch.
            switch (channelName) {
                case "baidu":  //百度应用市场
                    marketPkg = MARKET_PKG_NAME_BAIDU;
                    break;
                case "huawei":  //华为应用市场
                    marketPkg = MARKET_PKG_NAME_HUAWEI;
                    break;
                case "xiaomi":  //小米应用市场
                    marketPkg = MARKET_PKG_NAME_MI;
                    break;
                case "oppo":    //oppo应用市场
                    marketPkg = MARKET_PKG_NAME_OPPO;
                    break;
                case "vivo":    //vivo应用市场
                    marketPkg = MARKET_PKG_NAME_VIVO;
                    break;
            }

            if (list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    ResolveInfo resolveInfo = list.get(i);
                    String pkgName = resolveInfo.activityInfo.packageName;
                    // The resolved package is lowercased and must exactly equal the chosen
                    // constant, e.g. a channel mapped to MARKET_PKG_NAME_MI matches only when that
                    // package resolves the link.
                    if (pkgName.toLowerCase().equals(marketPkg)) {
                        Intent marketIntent = new Intent(Intent.ACTION_VIEW, uri);
                        ComponentName componentName = new ComponentName(pkgName, resolveInfo.activityInfo.name);
                        marketIntent.setComponent(componentName);
                        // Targets the exact component so no chooser appears; the return skips the
                        // startMarket fallback.
                        context.startActivity(marketIntent);
                        return;
                    }
                }
            }

            // Reached when the link has no handlers or none belongs to the chosen market package.
            startMarket(context);

        } catch (Exception e) {
            e.printStackTrace();
            // Any failure above, such as a missing handler or a null channel name, ends in the
            // generic market link.
            startMarket(context);
        }
    }


}
