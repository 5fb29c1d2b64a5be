/*
 * Checks and requests runtime permissions. requestStorage calls back at once when the storage
 * permission is already held; otherwise it registers a one-shot launcher on the activity's result
 * registry under a unique key, launches the request and unregisters when the answer arrives.
 */
package com.telsavan.hidepoem.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

/**
 * 权限检查与申请。
 */
public class MSPermissionUtils {

    /**
     * Incremented on each request, so every launcher gets its own registry key.
     */
    private static int sRequestKey;

    public static boolean checkPermissions(Context context, String permission) {
        // True only when the result equals PERMISSION_GRANTED.
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 申请存储权限：已授予则立即回调；否则发起申请，用户允许后回调，拒绝不回调。
     */
    public static void requestStorage(Activity activity, DefaultPermissionCallback callback) {
        String permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        if (checkPermissions(activity, permission)) {
            callback.onGranted(permission);
            return;
        }
        // 应用内页面都是 ComponentActivity：向其结果注册表登记一次性的申请，结果回来后注销
        ActivityResultLauncher<String>[] launcher = new ActivityResultLauncher[1];
        // A one-element array lets the lambda reach the launcher it belongs to. The cast throws
        // ClassCastException if the activity is not a ComponentActivity.
        launcher[0] = ((ComponentActivity) activity).getActivityResultRegistry().register(
                "ms_permission_" + (sRequestKey++), new ActivityResultContracts.RequestPermission(), granted -> {
                    // Unregisters first, so the registry does not keep the callback after its
                    // single use.
                    launcher[0].unregister();
                    // When the user denies, the callback is never called, so callers get no signal
                    // on denial.
                    if (granted) {
                        callback.onGranted(permission);
                    }
                });
        // Starts the system dialog, and the answer comes back in the lambda above.
        launcher[0].launch(permission);
    }

    public interface DefaultPermissionCallback {
        void onGranted(String permission);
    }
}
