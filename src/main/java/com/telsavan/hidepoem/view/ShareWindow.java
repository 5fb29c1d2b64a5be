/*
 * Offers a poem as text through a two-item dialog. getShareText joins the title, author, dynasty
 * and content once, and the tapped item hands that same string to ShareUtils.shareText or to
 * ClipboardUtils.shareToClipboard.
 */
package com.telsavan.hidepoem.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;

import com.telsavan.hidepoem.model.HidePoemEntity;
import com.telsavan.hidepoem.utils.ClipboardUtils;
import com.telsavan.hidepoem.utils.ShareUtils;

/**
 * 分享弹窗：以文字分享诗文，或复制到剪切板。
 */
public class ShareWindow {

    private static final String[] ITEMS = {"分享文字", "复制诗文"};

    public static void show(Activity activity, HidePoemEntity entity) {
        String text = getShareText(entity);
        new AlertDialog.Builder(activity)
                .setTitle("分享")
                .setItems(ITEMS, (dialog, which) -> {
                    // which is the tapped index in ITEMS, so 0 shares and 1 copies; the cancel
                    // button has no listener and only dismisses the dialog.
                    if (which == 0) {
                        ShareUtils.shareText(text);
                    } else {
                        ClipboardUtils.shareToClipboard(text);
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /** 标题、作者·朝代、诗文，各占一行；无标题时省略标题行 */
    private static String getShareText(HidePoemEntity entity) {
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(entity.getTitle())) {
            builder.append(entity.getTitle()).append("\n");
        }
        // Author and dynasty share one line, so 李白 and 唐 give 李白·唐, and a titled poem reads 静夜思,
        // then 李白·唐, then the content.
        builder.append(entity.getAuthor()).append("·").append(entity.getDynasty()).append("\n");
        builder.append(entity.getContent());
        return builder.toString();
    }
}
