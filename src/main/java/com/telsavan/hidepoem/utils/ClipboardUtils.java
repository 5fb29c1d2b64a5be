/*
 * Clipboard helpers over the system ClipboardManager obtained from App.sContext. shareToClipboard
 * replaces the primary clip with plain text and shows a toast of what was copied. getText reads
 * the first item's text back, and append chains the two to extend the existing text.
 */
package com.telsavan.hidepoem.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.telsavan.hidepoem.app.App;
import com.telsavan.hidepoem.app.AppInstance;

public class ClipboardUtils {
    public static void shareToClipboard(String message) {
        ClipboardManager clipboard = (ClipboardManager) App.sContext.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null) {
            return;
        }
        ClipData clip = ClipData.newPlainText("text", message);
        if (clip == null) {
            return;
        }
        clipboard.setPrimaryClip(clip);
        // The toast repeats the whole message, however long it is.
        AppInstance.showToastSuccess("已复制到剪切板:" + message);
    }


    public static String getText() {
        ClipboardManager clipboard = (ClipboardManager) App.sContext.getSystemService(Context.CLIPBOARD_SERVICE);
        if (!clipboard.hasPrimaryClip()) {
            return "";
        }
        ClipData clip = clipboard.getPrimaryClip();
        if (clip == null) {
            return "";
        }
        // Only the first item is read. Every absent step returns "", so append always gets a
        // string.
        ClipData.Item item = clip.getItemAt(0);
        if (item == null) {
            return "";
        }
        if (item.getText() == null) {
            return "";
        }
        return item.getText().toString();
    }

    public static void append(String info) {
        // Joins with a comma, so clipboard "a" and info "b" become "a,b". An empty clipboard gives
        // ",b".
        ClipboardUtils.shareToClipboard(getText() + "," + info);
    }
}
