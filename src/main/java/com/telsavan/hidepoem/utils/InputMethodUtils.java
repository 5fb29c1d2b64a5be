/*
 * Thin wrappers over the system InputMethodManager, looked up from the given Context. Three
 * showOrHide overloads toggle or hide the soft keyboard, and isShowing reports the manager's
 * active state. Nothing is stored between calls.
 */
package com.telsavan.hidepoem.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class InputMethodUtils {

    /**
     * 显示或隐藏输入法
     */
    public static void showOrHide(Context context) {
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput shows the keyboard if it is hidden and hides it if it is shown.
        // HIDE_NOT_ALWAYS leaves it up if it was forced open.
        manager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * 隐藏输入法
     */
    public static void showOrHide(Context context, View view) {
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flags 0 asks for the keyboard to be hidden in every case. The view must be attached so
        // that its window token is valid.
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * 隐藏当前焦点所在窗口的输入法
     */
    public static void showOrHide(Context context, Activity activity) {
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = activity.getCurrentFocus();
        // With no focused view there is no window token to hide from, so the method returns
        // without acting.
        if (focus == null) {
            return;
        }
        manager.hideSoftInputFromWindow(focus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

    }

    /**
     * 判断输入法是否显示
     */
    public static boolean isShowing(Context context) {
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // isActive() with no arguments reports whether some view in the app is the input method's
        // active target, which can be true while the keyboard is hidden.
        return manager.isActive();
    }


}
