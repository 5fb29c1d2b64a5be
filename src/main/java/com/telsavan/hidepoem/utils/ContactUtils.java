/*
 * Runs the contact-the-developer flow. tips shows a three-button dialog and, depending on the
 * button pressed, opens a QQ chat or a mail composer. startQQ checks isQQClientAvailable before
 * firing a view intent on a chat URI. startEmail builds a send intent wrapped in a chooser. Each
 * entry point takes an Activity because it starts activities from it.
 */
package com.telsavan.hidepoem.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.afollestad.materialdialogs.DialogAction;
import com.telsavan.hidepoem.app.AppInstance;

import java.util.List;

public class ContactUtils {

    /**
     * 联系开发人员
     */
    public static void tips(Activity activity) {
        // The greeting embeds the date from DateUtils.getStringDateShort at the moment the dialog
        // is built.
        MaterialDialogUtils.showBasicDialog(activity, "联系开发者",
                "Hello，你好，今天是" + DateUtils.getStringDateShort() + "，今天又是美好的一天吗？\n" +
                        "我很期待你能给我发消息，可以是邮件也可以是QQ，但是很可能不会及时回复，希望你能理解。\n" +
                        "消息的内容理应是意见建议，但是我更希望是你的生活，我们没准会是好朋友。\n" +
                        "期待期待！！！")
                .positiveText("QQ联系")
                .negativeText("邮件")
                .neutralText("取消")
                .onAny((dialog, which) -> {
                    // onAny fires for all three buttons. The neutral cancel button matches neither
                    // branch, so pressing it starts nothing.
                    if (DialogAction.NEGATIVE == which) {
                        //邮件
                        ContactUtils.startEmail(activity);
                    } else if (DialogAction.POSITIVE == which) {
                        //QQ
                        ContactUtils.startQQ(activity);
                    }
                }).show();

    }

    /**
     * 联系QQ
     * 查看qq是否安装
     * 两种启动方式
     * mqqwpa://im/chat?chat_type=wpa&uin=username  //username为发起聊天的 对象
     * mqqapi://im/chat?chat_type=wpa&version=1&src_type=web&uin=" + qq   //QQ为发起聊天的 对象
     * <p>
     * chat_type=wpa 表示发起的是单聊,version=1  版本号
     * * 以上是一部分参数
     */
    public static void startQQ(Activity activity) {
        // Without this check, no app might handle the chat URI; the toast reports the missing
        // client instead.
        if (!isQQClientAvailable(activity)) {
            AppInstance.showToastWarning("未安装QQ");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=10000000"));
        activity.startActivity(intent);
    }


    /**
     * 启动邮件
     */
    public static void startEmail(Activity activity) {
        String[] email = {"developer@mail.example"};
        Intent intent = new Intent(Intent.ACTION_SEND);
        // The rfc822 MIME type limits the chooser to apps that handle email messages.
        intent.setType("message/rfc822"); // 设置邮件格式
        // EXTRA_EMAIL takes a String array of recipients.
        intent.putExtra(Intent.EXTRA_EMAIL, email); // 接收人
        intent.putExtra(Intent.EXTRA_SUBJECT, "你好，藏头诗开发者。"); // 主题
        intent.putExtra(Intent.EXTRA_TEXT, ""); // 正文
        // createChooser makes the user pick a mail app each time rather than using a saved
        // default.
        activity.startActivity(Intent.createChooser(intent, "请选择邮件类应用"));
    }


    /**
     * 判断手机是否安装qq
     */
    public static boolean isQQClientAvailable(Context context) {

        final PackageManager packageManager = context.getPackageManager();

        // Flag 0 fetches basic info for each installed package visible to the app. The loop
        // returns at the first exact package-name match.
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);

        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {

                String pn = pinfo.get(i).packageName;

                if (pn.equals("com.tencent.mobileqq")) {

                    return true;
                }
            }
        }
        return false;
    }

}
