package com.telsavan.hidepoem.utils;

import android.content.Context;

/**
 * 界面尺寸工具。
 */
public class UIUtils {

    /** dp 转 px，同 DensityUtil.dp2px */
    public static int dip2px(Context context, float dpValue) {
        // Delegates so both helpers round the same way.
        return DensityUtil.dp2px(context, dpValue);
    }
}
