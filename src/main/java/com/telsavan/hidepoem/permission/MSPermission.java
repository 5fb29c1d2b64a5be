/*
 * Keeps the Application passed to init in a package-visible static field, which stays null until
 * init runs.
 */
package com.telsavan.hidepoem.permission;

import android.app.Application;

/**
 * 权限模块初始化：记录 Application。
 */
public class MSPermission {

    static Application sApplication;

    public static void init(Application application) {
        sApplication = application;
    }
}
