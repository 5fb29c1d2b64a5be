/*
 * Initializes the ad SDK lazily, once per process, and hands out its TTAdManager. get() and init()
 * both lead to doInit, which the static sInit flag guards. Initialization builds a TTAdConfig with
 * mediation and a custom privacy controller, calls TTAdSdk.init and then TTAdSdk.start.
 * hasInitLiveData is posted true when start ends, whether it succeeded or failed, so observers
 * learn only that startup is over, not how it went.
 */
package com.telsavan.hidepoem.ad;

import android.Manifest;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.mediation.init.MediationPrivacyConfig;
import com.telsavan.hidepoem.app.App;
import com.telsavan.hidepoem.permission.MSPermissionUtils;

public class TTAdManagerHolder {
    /**
     * postValue lets the SDK's start callback publish from any thread; observers see true once
     * startup has ended.
     */
    public static MutableLiveData<Boolean> hasInitLiveData = new MutableLiveData<>();

    /**
     * Set as soon as init and start have been called, not when start's callback fires. A true
     * value therefore does not mean the SDK is ready; hasInitLiveData signals that.
     */
    private static boolean sInit;

    /**
     * Falls back to App.sContext when nothing has initialized the SDK yet, so callers can use
     * get() without calling init first.
     */
    public static TTAdManager get() {
        if (!sInit) {
            init(App.sContext);
        }
        return TTAdSdk.getAdManager();
    }

    public static void init(Context context) {
        doInit(context);
    }

    //只初始化一次
    private static void doInit(Context context) {
        if (!sInit) {
            //配置聚合SDK初始化参数并启动
            initMediationAdSdk(context.getApplicationContext());
            sInit = true;
        }
    }

    private static void initMediationAdSdk(Context context) {
        TTAdSdk.init(
                context,
                buildConfig(context)
        );
        //无论启动成功或失败都通知初始化流程已结束
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
                hasInitLiveData.postValue(true);
            }

            @Override
            public void fail(int code, String msg) {
                hasInitLiveData.postValue(true);
            }
        });
    }

    /**
     * 配置穿山甲SDK参数
     *
     */
    private static TTAdConfig buildConfig(Context context) {
        return new TTAdConfig.Builder()
                //填写在穿山甲app平台申请的appid
                .appId(AdConstants.getTtAppId())
                //app名称
                .appName("\u85cf\u5934\u8bd7")
                //使用聚合
                .useMediation(true)
                //调试模式
                .debug(true)
                //支持多进程
                .supportMultiProcess(true)
                //传入全局配置
                .customController(getTTCustomController())
                .build();
    }

    /**
     * Answers the SDK's privacy queries. External-storage writes are allowed only while the
     * runtime permission is granted. Wi-Fi state and Android ID are allowed. Phone hardware
     * identifiers and location are refused.
     */
    private static TTCustomController getTTCustomController() {
        return new TTCustomController() {

            @Override
            public boolean isCanUseWriteExternal() {
                // Evaluated each time the SDK asks, against App.sContext, so the answer follows
                // the current permission grant rather than the state at init.
                return MSPermissionUtils.checkPermissions(App.sContext, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }

            @Override
            public boolean isCanUseWifiState() {
                //是否允许sdk 主动使用ACCESS_WIFI_STATE权限
                //示例:true 表示可以使用
                return true;
            }

            @Override
            public boolean isCanUsePhoneState() {
                //是否允许sdk 主动使用手机硬件参数，如：imei
                //示例:false 表示不可以使用
                return false;
            }

            @Override
            public boolean isCanUseLocation() {
                //是否允许sdk 主动使用地理位置信息
                return false;
            }

            @Override
            public boolean isCanUseAndroidId() {
                //是否允许sdk 主动使用ANDROID_ID 信息
                return true;
            }

            @Override
            public MediationPrivacyConfig getMediationPrivacyConfig() {
                // Personalized ads are not limited and programmatic recommendation is on for
                // mediated networks.
                return new MediationPrivacyConfig() {
                    @Override
                    public boolean isLimitPersonalAds() {
                        return false;
                    }

                    @Override
                    public boolean isProgrammaticRecommend() {
                        return true;
                    }
                };
            }

        };
    }
}
