/*
 * Stores and reads key/value settings, all in one private SharedPreferences file named by SP_NAME.
 * Every method gets that file through App.sContext, so the context must be set before the first
 * call. Writes use apply, which updates the in-memory values at once and writes to disk in the
 * background. Reads return the given default, or 0, false or an empty string, when a key is
 * missing.
 */
package com.telsavan.hidepoem.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.telsavan.hidepoem.app.App;
import com.telsavan.hidepoem.app.AppInstance;

import java.util.List;

/**
 * @Description: sp存储
 */
public class SPUtils {

    /**
     * These constants are keys inside the SP_NAME file; SP_NAME itself is the file name.
     */
    public static final String USER_DATA = "user_data";
    public static final String YIYAN = "yiyan_data";
    public static final String FIRSTSTART_TIME = "firststart_time";

    public static final String SP_NAME = "sp_name";  //sp存储名字
    public static final String USER_SCORE = "user_score";
    public static final String USER_ENCOURAGE = "user_encourage";
    public static final String Success_Times = "success_times";
    public static final String Encourage_Times = "encourage_times";
    public static final String isFirstInstallVersionCode = "is_first_insatll_version_code";    //是否第一安装

    public static final String ADVIDEO_TIME = "advideo_time";
    public static final String ADVIDEO_DATE = "advideo_date";
    public static final String ADVIDEO_COUNT = "advideo_count";

    public static final String COLLECTION_PAGE_TIMES = "collection_page_times";
    public static final String TAB_PAGE_TIMES = "tab_page_times";


    /**
     * Serializes the list to JSON with the app's Gson instance and stores it as a string, so
     * reading it back means parsing the result of getKString.
     */
    public static void saveList(String key, List list) {
        saveKVString(key, AppInstance.gson().toJson(list));
    }


    public static void saveKVString(String key, String value) {
        SharedPreferences sp = App.sContext.getSharedPreferences(SPUtils.SP_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(key, value);
        editor.apply();
    }


    public static String getKString(String key) {
        // A missing key returns an empty string, not null.
        return App.sContext.getSharedPreferences(SPUtils.SP_NAME, Context.MODE_PRIVATE).getString(key, "");
    }


    public static void saveKVBoolean(String key, boolean value) {
        SharedPreferences sp = App.sContext.getSharedPreferences(SPUtils.SP_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }


    public static void saveKVInt(String key, int value) {
        SharedPreferences sp = App.sContext.getSharedPreferences(SPUtils.SP_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, value);
        editor.apply();
    }


    public static boolean getKBoolean(String key) {
        return getKBoolean(key, false);
    }


    public static boolean getKBoolean(String key, boolean defaultValue) {
        // Reading a key that was stored with another type makes SharedPreferences throw
        // ClassCastException.
        return App.sContext.getSharedPreferences(SPUtils.SP_NAME, Context.MODE_PRIVATE).getBoolean(key, defaultValue);
    }


    public static int getKInt(String key) {
        return getKInt(key, 0);
    }


    public static int getKInt(String key, int defaultValue) {
        return App.sContext.getSharedPreferences(SPUtils.SP_NAME, Context.MODE_PRIVATE).getInt(key, defaultValue);
    }

    public static void saveKVLong(String key, long value) {
        SharedPreferences sp = App.sContext.getSharedPreferences(SPUtils.SP_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putLong(key, value);
        editor.apply();
    }

    /**
     * 读取long值，默认0
     */
    public static long getKLong(String key) {
        // Same as getKLong(key, 0).
        return App.sContext.getSharedPreferences(SPUtils.SP_NAME, Context.MODE_PRIVATE).getLong(key, 0);
    }

    public static long getKLong(String key, long defaultValue) {
        return App.sContext.getSharedPreferences(SPUtils.SP_NAME, Context.MODE_PRIVATE).getLong(key, defaultValue);
    }

}
