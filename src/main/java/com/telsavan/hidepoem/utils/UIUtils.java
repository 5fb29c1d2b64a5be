package com.telsavan.hidepoem.utils;

import android.content.Context;

/**
 * 界面尺寸工具。
 */
public class UIUtils {

    /** dp 转 px，四舍五入 */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
