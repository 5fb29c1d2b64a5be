/*
 * Reads facts about installed apps from PackageManager. Each method turns a failed lookup into a
 * fallback value (null, "", 0 or false) instead of throwing.
 */
package com.telsavan.hidepoem.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * @Description: 应用信息
 */
public class AppUtils {

    /**
     * 读取manifest里application的meta-data，没有时返回null
     */
    public static String getAppMetaData(Context context, String key) {
        try {
            // When the manifest declares no meta-data, metaData is null and this line throws; the
            // catch-all below turns that into null as well.
            Object value = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA).metaData.get(key);
            // Values that are not strings, such as integers, are returned in their toString()
            // form.
            return value == null ? null : value.toString();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 版本名，如 5.0.7
     */
    public static String getVerName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * 版本号
     */
    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /**
     * 是否安装了该包名的应用
     */
    public static boolean isAppInstanInstalled(Context context, String packageName) {
        try {
            // Only whether the lookup throws matters; the returned PackageInfo is discarded.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
