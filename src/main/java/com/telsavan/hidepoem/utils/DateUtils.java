/*
 * Formats times as strings; each method builds its own SimpleDateFormat, so no formatter instance
 * is shared between calls.
 */
package com.telsavan.hidepoem.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * @Description: 日期格式化
 */
public class DateUtils {

    /**
     * 毫秒转为 分:秒，如 45000 -> 00:45
     */
    public static String formatLongToTimeStr(long ms) {
        long seconds = ms / 1000;
        // Minutes are not wrapped into hours: 3725000 ms gives 3725 s, shown as 62:05.
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * yyyy-MM-dd HH:mm
     */
    public static String getStringDate(long time) {
        // Formats in the device's default time zone; Locale.CHINA sets only the locale.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(time));
    }

    /**
     * 今天 yyyy-MM-dd
     */
    public static String getStringDateShort() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    /**
     * 现在 yyyyMMddHHmmss，用于文件名
     */
    public static String getStringToday() {
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date());
    }
}
