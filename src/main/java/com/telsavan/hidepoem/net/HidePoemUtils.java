/*
 * Turns user text and option enums into generated poem entities and reports them through
 * HidePoemResultCallback. makeHidePoem maps the mode, line-length and position enums to numeric
 * codes, sends them with the trimmed text through BasicSubscribe, and wraps the returned text in
 * one user-created HidePoemEntity. makeHidePoem1 and makeHidePoem2 run a HidePoemTask on a new
 * cached thread pool instead; makeHidePoem1 parses the returned HTML with Jsoup into one entity
 * per non-empty link text, while makeHidePoem2 shows the raw HTML in a toast.
 */
package com.telsavan.hidepoem.net;

import android.text.TextUtils;
import android.widget.Toast;

import com.telsavan.hidepoem.app.App;
import com.telsavan.hidepoem.constants.DataConstants;
import com.telsavan.hidepoem.controller.UserController;
import com.telsavan.hidepoem.model.HidePoemEntity;
import com.telsavan.hidepoem.model.NetHidePoemEntity;
import com.telsavan.hidepoem.net.netsubscribe.BasicSubscribe;
import com.telsavan.hidepoem.net.task.HidePoemTask;
import com.telsavan.hidepoem.net.utils.OnSuccessAndFaultListener;
import com.telsavan.hidepoem.net.utils.OnSuccessAndFaultSub;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class HidePoemUtils {
    /**
     * Empty content is reported straight to the callback, so the callback must be non-null in that
     * case; after that every report is guarded, and a null callback is allowed.
     */
    public static void makeHidePoem(String content, DataConstants.MOSHI moshi, DataConstants.SHITI shiti,
                                    DataConstants.WEIZHI weizhi, DataConstants.YAYUN yayun,
                                    HidePoemResultCallback callback) {
        if (TextUtils.isEmpty(content)) {
            callback.onHidePoemFail("内容不能为空");
            return;
        }

        if (null != callback) {
            callback.onHidePoemStart();
        }

        // The trimmed text is both sent to the service and stored as the entity's title and hidden
        // string.
        String trimTitle = content.trim();
        String moshiStr = "";
        // Switching on a null enum throws NullPointerException, so moshi, shiti and weizhi must be
        // non-null; a constant not listed leaves its code empty.
        switch (moshi) {
            case CANGTOUSHI: {
                moshiStr = "1";
                break;
            }
            case YIJINGSHI: {
                moshiStr = "2";
                break;
            }
        }

        String shitiStr = "";
        switch (shiti) {
            case SHITI_5: {
                shitiStr = "5";
                break;
            }
            case SHITI_7: {
                shitiStr = "7";
                break;
            }
        }

        String weizhiStr = "";
        // Position codes follow the case order: WEIZHI_TOU is "1", WEIZHI_WEI "2", and so on up to
        // WEIZHI_WEI2 "7".
        switch (weizhi) {
            case WEIZHI_TOU: {
                weizhiStr = "1";
                break;
            }
            case WEIZHI_WEI: {
                weizhiStr = "2";
                break;
            }
            case WEIZHI_ZHONG: {
                weizhiStr = "3";
                break;
            }
            case WEIZHI_DIZENG: {
                weizhiStr = "4";
                break;
            }
            case WEIZHI_DIJIAN: {
                weizhiStr = "5";
                break;
            }
            case WEIZHI_TOU2: {
                weizhiStr = "6";
                break;
            }
            case WEIZHI_WEI2: {
                weizhiStr = "7";
                break;
            }
        }

        BasicSubscribe.makeHidePoem(trimTitle, moshiStr, shitiStr, weizhiStr, new OnSuccessAndFaultSub(
                1000, new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(int what, Object o) {
                // Any other result, null included, is reported as the generic failure message.
                if (!(o instanceof NetHidePoemEntity)) {
                    if (null != callback) {
                        callback.onHidePoemFail("生成失败，请稍后再试");
                    }
                    return;
                }

                NetHidePoemEntity netHidePoemEntity = (NetHidePoemEntity) o;
                // A nonzero code is a service-side failure, and its message is passed on as is.
                if (netHidePoemEntity.getCode() != 0) {
                    if (null != callback) {
                        callback.onHidePoemFail(netHidePoemEntity.getMessage());
                    }
                    return;
                }

                // The response produces exactly one entity; its sentence is left unset, so
                // getSentence later derives it from the content, and the author is the current
                // user's name.
                List<HidePoemEntity> list = new ArrayList<>();
                HidePoemEntity.Builder builder = new HidePoemEntity.Builder();
                builder.setContent(netHidePoemEntity.getData())
                        .setTitle(trimTitle)
                        .setDynasty(HidePoemEntity.DANGDAI)
                        .setAuthor(UserController.getInstance().getUserName())
                        .setTagList(new ArrayList<>())
                        .setUserCreator(true).setHideStr(trimTitle).setCreateTime(System.currentTimeMillis())
                        .setCollection(false);
                list.add(builder.create());

                if (null != callback) {
                    callback.onHidePoemSuccess(list);
                }
            }

            @Override
            public void onFault(int what, String msg) {
                // Transport failures get the same generic message; msg is not passed on.
                if (null != callback) {
                    callback.onHidePoemFail("生成失败，请稍后再试");
                }
            }
        }, NetHidePoemEntity.class));
    }

    public static void makeScenesPoem(String title, DataConstants.MOSHI moshi, DataConstants.SHITI shiti,
                                      DataConstants.WEIZHI weizhi, DataConstants.YAYUN yayun,
                                      HidePoemResultCallback callback) {
        if (TextUtils.isEmpty(title)) {
            callback.onHidePoemFail("获取失败，请重试");
            return;
        }

        String trimTitle = title.trim();
    }

    /**
     * Here the callback must be non-null on every path, and onHidePoemStart is never sent.
     */
    public static void makeHidePoem1(String title, DataConstants.MOSHI moshi, DataConstants.SHITI shiti,
                                     DataConstants.WEIZHI weizhi, DataConstants.YAYUN yayun,
                                     HidePoemResultCallback callback) {
        if (TextUtils.isEmpty(title)) {
            callback.onHidePoemFail("获取失败，请重试");
            return;
        }

        String trimTitle = title.trim();
        new HidePoemTask(trimTitle, shiti, weizhi, yayun, new HidePoemTaskCallback() {
            @Override
            public void onHidePoemHtml(String html) {
                Document doc = Jsoup.parse(html);
                // The text of each <a> element is treated as one candidate poem; elements with
                // empty text are skipped.
                Elements elementsByTag = doc.getElementsByTag("a");

                List<HidePoemEntity> list = new ArrayList<>();
                for (Element element : elementsByTag) {
                    String trim = element.text();
                    if (TextUtils.isEmpty(trim)) {
                        continue;
                    }

                    HidePoemEntity.Builder builder = new HidePoemEntity.Builder();
                    builder.setContent(trim)
                            .setTitle(trimTitle)
                            .setDynasty(HidePoemEntity.DANGDAI)
                            .setAuthor(UserController.getInstance().getUserName())
                            .setTagList(new ArrayList<>())
                            .setUserCreator(true).setHideStr(trimTitle).setCreateTime(System.currentTimeMillis())
                            .setCollection(false);
                    // The sentence stops before the first full stop, unlike getSentence, which
                    // keeps it: "AB，CD。EF" gives "AB，CD".
                    if (!TextUtils.isEmpty(trim) && trim.contains("。")) {
                        builder.setSentence(trim.substring(0, trim.indexOf("。")));
                    } else {
                        builder.setSentence(trim);
                    }
                    list.add(builder.create());
                }
                // Success is reported even when no links were found and the list is empty.
                callback.onHidePoemSuccess(list);
            }

            @Override
            public void onHidePoemFail(String error) {
                callback.onHidePoemFail(error);
            }
        }).executeOnExecutor(Executors.newCachedThreadPool());
    }

    /**
     * The title is passed untrimmed, and on success the HTML is shown in a toast through
     * App.sContext; onHidePoemSuccess is not called from this path.
     */
    public static void makeHidePoem2(String title, DataConstants.SHITI shiti, DataConstants.WEIZHI weizhi,
                                     DataConstants.YAYUN yayun, HidePoemResultCallback callback) {
        if (TextUtils.isEmpty(title)) {
            callback.onHidePoemFail("获取失败，请重试");
            return;
        }

        new HidePoemTask(title, shiti, weizhi, yayun, new HidePoemTaskCallback() {
            @Override
            public void onHidePoemHtml(String html) {
                Toast.makeText(App.sContext, html, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onHidePoemFail(String error) {
                callback.onHidePoemFail(error);
            }
        }).executeOnExecutor(Executors.newCachedThreadPool());
    }
}
