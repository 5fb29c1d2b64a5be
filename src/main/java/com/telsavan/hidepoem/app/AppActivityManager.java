/*
 * Tracks live activities in one process-wide list ordered by recency, so the last entry is the
 * activity most recently created or resumed. The list is fed only by lifecycle callbacks, so
 * registerApp must run before getCurrentActivity can return anything. Destroyed activities are
 * removed from the list.
 */
package com.telsavan.hidepoem.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录已打开的Activity，最近创建或回到前台的在最后，即当前Activity。
 */
public class AppActivityManager implements Application.ActivityLifecycleCallbacks {
    private static final AppActivityManager instance = new AppActivityManager();
    private final List<Activity> activities = new ArrayList<>();
    private Application application;

    public static AppActivityManager getInstance() {
        return instance;
    }

    /**
     * 注册生命周期回调；同一个Application只注册一次。
     */
    public void registerApp(Application app) {
        // Registering the same Application again does nothing. Switching to a different one
        // unregisters from the old Application and clears the list, dropping its activities.
        if (application == app) {
            return;
        }
        if (application != null) {
            application.unregisterActivityLifecycleCallbacks(this);
        }
        application = app;
        activities.clear();
        app.registerActivityLifecycleCallbacks(this);
    }

    /**
     * 当前Activity，没有时为null
     */
    public Activity getCurrentActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    /**
     * Removing and then adding keeps each activity in the list exactly once and moves it to the
     * end. For example, [A, B] becomes [B, A] after A resumes, which makes A the current activity.
     */
    private void toTop(Activity activity) {
        activities.remove(activity);
        activities.add(activity);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        toTop(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        toTop(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
