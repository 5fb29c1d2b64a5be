/*
 * A process-wide singleton with no state of its own, forwarding registration and current-activity
 * lookups to AppActivityManager. currentActivity returns null until registration has run and an
 * activity has been created.
 */
package com.telsavan.hidepoem.controller;

import android.app.Activity;
import android.app.Application;

import com.telsavan.hidepoem.app.AppActivityManager;

/**
 * 当前Activity管理，交给AppActivityManager记录。
 */
public class ActivityManagerController {
    private static final ActivityManagerController instance = new ActivityManagerController();

    public static ActivityManagerController getInstance() {
        return instance;
    }

    public void registerActivityLifecycleCallbacks(Application application) {
        AppActivityManager.getInstance().registerApp(application);
    }

    public Activity currentActivity() {
        return AppActivityManager.getInstance().getCurrentActivity();
    }
}
