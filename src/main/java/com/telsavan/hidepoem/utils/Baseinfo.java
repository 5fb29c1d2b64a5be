/*
 * Static accessors for device and app facts read through App.sContext. The four static fields
 * cache results; an empty string or -1 means a value is not loaded yet. After a successful lookup
 * the cached value is returned without asking the system again. A failed lookup leaves the marker
 * in place so the next call retries, except for the channel, which falls back to "default". The
 * overloads that take a package name query that package on every call and cache nothing.
 */
package com.telsavan.hidepoem.utils;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.text.TextUtils;

import com.telsavan.hidepoem.app.App;

public class Baseinfo {
    private static String android_id = "";
    private static String channel = "";
    private static int versiom_code = -1;
    private static String versiom_name = "";


    public static boolean isAgreePrivacyState() {
        return PrivacyUtils.isAgreePrivacyState();
    }

    public static String getAndroidId() {
        try {
            // A null result from Settings also counts as empty, so "" is returned and the lookup
            // is repeated on the next call.
            if (TextUtils.isEmpty(android_id)) {
                android_id = Settings.Secure.getString(App.sContext.getContentResolver(), Settings.Secure.ANDROID_ID);
            }
            return android_id == null ? "" : android_id;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 设备型号
     */
    public static String getDeviceModel() {
        // A null Build.MODEL is mapped to "", so callers can concatenate the result without a null
        // check.
        return android.os.Build.MODEL == null ? "" : android.os.Build.MODEL;
    }

    /**
     * 设备品牌
     */
    public static String getDeviceBrand() {
        return android.os.Build.BRAND == null ? "" : android.os.Build.BRAND;
    }

    /**
     * APP的包名
     */
    public static String getPackageName() {
        return App.sContext.getPackageName();
    }

    /**
     * APP的渠道号
     */
    public static String getChannel() {
        if (TextUtils.isEmpty(channel)) {
            // Set before the lookup, so an exception leaves "default" cached. For example, a
            // missing meta-data bundle makes appInfo.metaData null and throws here.
            channel = "default";
            try {
                ApplicationInfo appInfo = App.sContext.getPackageManager()
                        .getApplicationInfo(App.sContext.getPackageName(),
                                PackageManager.GET_META_DATA);
                channel = appInfo.metaData.getString("APP_CHANNEL");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return channel;
    }

    public static int getVersionCode() {
        // -1 marks a code that is not cached. If the package lookup fails, the field stays -1,
        // callers receive -1, and the next call tries again.
        if (versiom_code == -1) {
            PackageManager packageManager = App.sContext.getPackageManager();
            try {
                PackageInfo packageInfo = packageManager.getPackageInfo(App.sContext.getPackageName(), 0);
                versiom_code = packageInfo.versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        return versiom_code;

    }

    public static String getVersionName() {
        // An empty or null name keeps this branch active, so a missing versionName is fetched
        // again on every call.
        if (TextUtils.isEmpty(versiom_name)) {
            PackageManager packageManager = App.sContext.getPackageManager();
            try {
                PackageInfo packageInfo = packageManager.getPackageInfo(App.sContext.getPackageName(), 0);
                versiom_name = packageInfo.versionName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        return versiom_name;
    }

    public static int getVersionCode(String packageName) {
        PackageManager packageManager = App.sContext.getPackageManager();
        // A package that is not installed yields 0 here, unlike the cached overload.
        int code = 0;
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            code = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return code;
    }

    public static String getVersionName(String packageName) {
        PackageManager packageManager = App.sContext.getPackageManager();
        // Returns null when the package is not installed.
        String name = null;
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            name = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return name;
    }


}
