/*
 * Debounces clicks with one static timestamp shared by every caller, and attaches a click listener
 * only when both the view and the listener are non-null.
 */
package com.telsavan.hidepoem.utils;

import android.view.View;

/**
 * @Description: 控件点击
 */
public class ViewClickUtils {

    private static long lastClickTime;

    public static boolean isFastClick() {
        return isFastClick(200);
    }

    /**
     * 距上次有效点击不足delta毫秒时视为快速点击
     */
    public static synchronized boolean isFastClick(long delta) {

        long time = System.currentTimeMillis();

        long timeD = time - lastClickTime;
        // A fast click leaves the mark unchanged: with delta 200 and a mark at 1000, 1150 is fast;
        // 1250 is not and becomes the mark.
        if (timeD < delta && timeD > 0) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * view和监听器都不为空时设置点击监听
     */
    public static void setOnClickListener(View view, View.OnClickListener l) {

        if (view == null || l == null) {
            return;
        }

        view.setOnClickListener(l);
    }
}
