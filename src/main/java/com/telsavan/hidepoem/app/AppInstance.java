/*
 * Holds a lazily created shared Gson instance and shows short Toasty-styled toasts on the
 * application context. Each show method cancels the last toast before showing its own, so new
 * messages replace old ones instead of queueing.
 */
package com.telsavan.hidepoem.app;

import android.widget.Toast;

import com.google.gson.Gson;

import es.dmoral.toasty.Toasty;

public class AppInstance {

    private static Gson gson = null;

    /**
     * Created on the first call and reused after that.
     */
    public static Gson gson() {
        if (gson == null) {
            gson = new Gson();
        }
        return gson;
    }

    /**
     * The last toast shown by any of the show methods, kept so the next call can cancel it.
     */
    private static Toast tempToast = null;

    public static void showToastError(String message) {
        cancleToast();
        // The final true argument asks Toasty to draw its icon; showToastNormal passes no such
        // flag.
        tempToast = Toasty.error(App.sContext, message, Toast.LENGTH_SHORT, true);
        tempToast.show();
    }

    public static void showToastSuccess(String message) {
        cancleToast();
        tempToast = Toasty.success(App.sContext, message, Toast.LENGTH_SHORT, true);
        tempToast.show();
    }

    public static void showToastInfo(String message) {
        cancleToast();
        tempToast = Toasty.info(App.sContext, message, Toast.LENGTH_SHORT, true);
        tempToast.show();
    }

    public static void showToastWarning(String message) {
        cancleToast();
        tempToast = Toasty.warning(App.sContext, message, Toast.LENGTH_SHORT, true);
        tempToast.show();
    }

    public static void showToastNormal(String message) {
        cancleToast();
        tempToast = Toasty.normal(App.sContext, message, Toast.LENGTH_SHORT);
        tempToast.show();
    }

    private static void cancleToast() {
        if (tempToast != null) {
            tempToast.cancel();
        }
    }
}
