/*
 * Reports facts about the device's settings.
 */
package com.telsavan.hidepoem.utils;

import android.content.Context;

/**
 * @Description: 设备信息
 */
public class DeviceUtils {

    /**
     * 系统语言是否为中文
     */
    public static boolean isChinese(Context context) {
        // Any language code starting with zh counts, regardless of region or script.
        return context.getResources().getConfiguration().locale.getLanguage().startsWith("zh");
    }
}
