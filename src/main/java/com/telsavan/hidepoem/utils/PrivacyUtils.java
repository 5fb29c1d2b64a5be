/*
 * Gates app use on privacy consent and opens the agreement pages. isAgreePrivacyStateWithDialog
 * reports true at once when consent is already stored. Otherwise it shows a dialog that cannot be
 * dismissed without a button, and each button stores the choice through setAgreePrivacyState, then
 * notifies the per-call callback and the global one set by setInitPrivacyCallback. The consent
 * flag is cached in a static field backed by SPUtils. The agreement links open fixed web pages in
 * WebActivity.
 */
package com.telsavan.hidepoem.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.telsavan.hidepoem.R;
import com.telsavan.hidepoem.ui.web.WebActivity;

/**
 * @Description: 隐私政策
 */
public class PrivacyUtils {

    private static final String AGREE_PRIVACY_STATE = "agree_privacy_state";

    public static String TITLE = "个人信息保护指引";

    public static String TEXT = "欢迎使用藏头诗！我们将通过《用户服务协议》和《隐私政策》，帮助您了解我们为您提供的服务，" +
            "以及收集、处理个人信息的方式。\n" +
            "点击\"同意\"按钮代表你已同意前述协议。";


    /**
     * Caches only a true answer: while it is false, isAgreePrivacyState reads storage again on
     * every call.
     */
    private static boolean IS_AGREE_PRIVACY = false;

    public interface PrivacyCallback {
        public void privacyCallback(boolean isAgree);
    }

    /**
     * App-wide listener notified after the per-call callback on either button; it is not called
     * when consent was already stored.
     */
    private static PrivacyCallback initPrivacyCallback;

    public static void isAgreePrivacyStateWithDialog(Activity context, PrivacyCallback callback) {
        if (isAgreePrivacyState()) {
            if (callback != null) {
                callback.privacyCallback(true);
            }
            return;
        }

        final View contentView = View.inflate(context, R.layout.dialog_pravicy, null);
        TextView tv_pravicy_content = contentView.findViewById(R.id.tv_msg_content);
        // Lets the message text scroll inside the dialog when it is longer than its view.
        tv_pravicy_content.setMovementMethod(ScrollingMovementMethod.getInstance());

        TextView tv_agreement1 = contentView.findViewById(R.id.tv_agreement1);
        tv_agreement1.setOnClickListener(v -> showPrivacyPolicy(context));

        TextView tv_agreement2 = contentView.findViewById(R.id.tv_agreement2);
        tv_agreement2.setOnClickListener(v -> showUserPolicy(context));

        Button bt_cancel = contentView.findViewById(R.id.bt_cancel);
        Button bt_config = contentView.findViewById(R.id.bt_config);


        AlertDialog dialog = new AlertDialog.Builder(context, R.style.pravicyDialog).create();
        // Outside taps and back are disabled, so the dialog closes only through the two buttons,
        // and each of them reports a choice.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        dialog.setView(contentView);
        dialog.show();

        bt_cancel.setOnClickListener(v -> {
            // Declining is stored as well, so a later call shows the dialog again.
            setAgreePrivacyState(false);
            if (callback != null) {
                callback.privacyCallback(false);
            }

            if (initPrivacyCallback != null) {
                initPrivacyCallback.privacyCallback(false);
            }
            dialog.dismiss();
        });

        bt_config.setOnClickListener(v -> {
            setAgreePrivacyState(true);
            if (callback != null) {
                callback.privacyCallback(true);
            }

            if (initPrivacyCallback != null) {
                initPrivacyCallback.privacyCallback(true);
            }
            dialog.dismiss();
        });
    }


    public static boolean isAgreePrivacyState() {
        if (!IS_AGREE_PRIVACY) {
            // A missing key reads as false, so a fresh install counts as not agreed.
            IS_AGREE_PRIVACY = SPUtils.getKBoolean(PrivacyUtils.AGREE_PRIVACY_STATE, false);
        }
        return IS_AGREE_PRIVACY;
    }

    public static void setAgreePrivacyState(boolean state) {
        IS_AGREE_PRIVACY = state;
        // Keeps the in-memory cache and the stored flag in step.
        SPUtils.saveKVBoolean(PrivacyUtils.AGREE_PRIVACY_STATE, state);
    }

    public static void setInitPrivacyCallback(PrivacyCallback callback) {
        initPrivacyCallback = callback;
    }

    /**
     * 会员服务协议
     */
    public static void showVipPolicy(Activity context) {
        String title = "会员服务协议";
        String url = "https://www.poemsite.example/%E9%9A%90%E7%A7%81%E6%94%BF%E7%AD%96/hidepoem/%E4%BC%9A%E5%91%98%E6%9C%8D%E5%8A%A1%E5%8D%8F%E8%AE%AE.html";
        startWebActivity(context, title, url);
    }


    /**
     * 展示隐私政策
     */
    public static void showPrivacyPolicy(Activity context) {
        String title = "隐私政策";
        String url = "https://www.poemsite.example/%E9%9A%90%E7%A7%81%E6%94%BF%E7%AD%96/hidepoem/%E9%9A%90%E7%A7%81%E6%94%BF%E7%AD%96.html";
        startWebActivity(context, title, url);
    }


    /**
     * 用户协议
     */
    public static void showUserPolicy(Activity context) {
        String title = "用户协议";
        String url = "https://www.poemsite.example/%E9%9A%90%E7%A7%81%E6%94%BF%E7%AD%96/hidepoem/%E7%94%A8%E6%88%B7%E5%8D%8F%E8%AE%AE.html";
        startWebActivity(context, title, url);
    }


    /**
     * All three agreement pages open through this one entry point.
     */
    private static void startWebActivity(Activity context, String title, String url) {
        WebActivity.startWebview(context, title, url);
    }

}
