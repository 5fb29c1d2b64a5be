/*
 * Checks for a network connection before starting poem requests and passes them to HidePoemUtils;
 * when offline it reports a weak-signal failure instead.
 */
package com.telsavan.hidepoem.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.telsavan.hidepoem.constants.DataConstants;

public class NetHelper {
    /**
     * 检查网络是否可用
     */
    public static boolean isNetworkConnected(Context context) {
        // A null context, or no active network, counts as not connected.
        if (context != null) {
            ConnectivityManager mConnectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
            if (mNetworkInfo != null) {
                return mNetworkInfo.isAvailable();
            }
        }
        return false;
    }

    /**
     * Offline requests fail without any start callback; connected ones get onHidePoemStart here
     * before HidePoemUtils.makeHidePoem runs.
     */
    public static final void makeHidePoem(Context context, String title, DataConstants.MOSHI moshi,
                                          DataConstants.SHITI shiti, DataConstants.WEIZHI weizhi,
                                          DataConstants.YAYUN yayun, HidePoemResultCallback callback) {
        if (!isNetworkConnected(context)) {
            callback.onHidePoemFail("网络信号较差");
            return;
        }

        callback.onHidePoemStart();
        HidePoemUtils.makeHidePoem(title, moshi, shiti, weizhi, yayun, callback);
    }

    /**
     * Passes the request to HidePoemUtils.makeHidePoem2, which shows the page HTML in a toast
     * rather than calling onHidePoemSuccess.
     */
    public static final void getHidePoem2(Context context, String title, DataConstants.MOSHI moshi,
                                          DataConstants.SHITI shiti, DataConstants.WEIZHI weizhi,
                                          DataConstants.YAYUN yayun, HidePoemResultCallback callback) {
        if (!isNetworkConnected(context)) {
            callback.onHidePoemFail("网络信号较差");
            return;
        }

        callback.onHidePoemStart();
        HidePoemUtils.makeHidePoem2(title, shiti, weizhi, yayun, callback);
    }
}
