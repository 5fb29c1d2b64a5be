/*
 * Sets up process-wide state when the application starts. It caches the application context and
 * screen size in static fields, marks the first launch, and registers the activity and permission
 * helpers. It also pre-initialises analytics. Full analytics, ads and the poem and image loading
 * in init run only once privacy consent exists, either at once or later through a callback.
 */
package com.telsavan.hidepoem.app;

import android.app.Application;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.telsavan.hidepoem.ad.TTAdManagerHolder;
import com.telsavan.hidepoem.controller.ActivityManagerController;
import com.telsavan.hidepoem.controller.YiyanController;
import com.telsavan.hidepoem.permission.MSPermission;
import com.telsavan.hidepoem.utils.AppUtils;
import com.telsavan.hidepoem.utils.PrivacyUtils;
import com.telsavan.hidepoem.utils.SPUtils;
import com.umeng.commonsdk.UMConfigure;

public class App extends Application {

    /**
     * Pixel size of the default display, read once at startup.
     */
    public static int sScreenWidth;
    public static int sScreenHeight;
    public static Context sContext;
    public static boolean isFirstStart;

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = this;
        WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        sScreenWidth = dm.widthPixels;
        sScreenHeight = dm.heightPixels;
        // A stored value of zero or less means a first launch. Saving the current version code
        // then makes later starts read a positive value, so isFirstStart becomes false.
        int showVersion = SPUtils.getKInt("is_first_insatll_version_code");
        if (showVersion <= 0) {
            isFirstStart = true;
            SPUtils.saveKVInt("is_first_insatll_version_code", AppUtils.getVersionCode(App.this));
        } else {
            isFirstStart = false;
        }
        AppActivityManager.getInstance().registerApp(this);
        MSPermission.init(this);
        ActivityManagerController.getInstance().registerActivityLifecycleCallbacks(this);
        // Only pre-initialisation happens here; the steps that need consent live in init.
        UMConfigure.preInit(this, AppUtils.getAppMetaData(sContext, "UMENG_APPKEY"), AppUtils.getAppMetaData(sContext, "UMENG_CHANNEL"));
        init(this);
    }

    public static void init(Context context) {
        // Without consent, init registers a callback and returns. If consent is granted later, the
        // callback calls init again with the stored application context.
        if (!PrivacyUtils.isAgreePrivacyState()){
            PrivacyUtils.setInitPrivacyCallback(new PrivacyUtils.PrivacyCallback() {
                @Override
                public void privacyCallback(boolean isAgree) {
                    if (isAgree)
                        init(sContext);
                }
            });
            return;
        }
        UMConfigure.init(context, AppUtils.getAppMetaData(sContext, "UMENG_APPKEY"), AppUtils.getAppMetaData(sContext, "UMENG_CHANNEL"), UMConfigure.DEVICE_TYPE_PHONE, "");
        UMConfigure.setLogEnabled(false);
        TTAdManagerHolder.init(context);
        YiyanController.getInstance().downloadImg();
        YiyanController.getInstance().loadPoem();
    }
}
