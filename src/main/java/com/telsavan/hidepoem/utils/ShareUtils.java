/*
 * Opens the system share sheet for a piece of plain text.
 */
package com.telsavan.hidepoem.utils;

import android.app.Activity;
import android.content.Intent;

import com.telsavan.hidepoem.app.AppActivityManager;

/**
 * @Description: 系统分享
 */
public class ShareUtils {

    /**
     * 从当前Activity以文本分享
     */
    public static void shareText(String text) {
        // The chooser is started from whatever activity AppActivityManager reports as current, so
        // an activity must be in the foreground.
        Activity activity = AppActivityManager.getInstance().getCurrentActivity();
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(Intent.createChooser(intent, "分享到"));
    }
}
