/* Stand-in for the Umeng analytics SDK (com.umeng.commonsdk): only records that init ran. */
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static boolean isInit;

    public static void preInit(Context context, String appkey, String channel) {
    }

    /**
     * Only sets isInit. All arguments are ignored and nothing starts.
     */
    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
        isInit = true;
    }

    public static void setLogEnabled(boolean enabled) {
    }
}
