/*
 * Returns MaterialDialog.Builder objects preset with a title and content, or with content and an
 * indeterminate progress bar.
 */
package com.telsavan.hidepoem.utils;

import android.app.Activity;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * 常用对话框的 Builder，调用方再添加按钮与回调并 show()。
 */
public class MaterialDialogUtils {

    /** 标题加内容的普通对话框 */
    public static MaterialDialog.Builder showBasicDialog(Activity activity, String title, String content) {
        return new MaterialDialog.Builder(activity)
                .title(title)
                .content(content);
    }

    /** 带不确定进度条的等待对话框，horizontal 为水平进度条 */
    public static MaterialDialog.Builder showIndeterminateProgressDialog(Activity activity, String content, boolean horizontal) {
        return new MaterialDialog.Builder(activity)
                .content(content)
                .progress(horizontal);
    }
}
