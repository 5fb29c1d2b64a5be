/* Stand-in for the ad SDK (com.bytedance.sdk.openadsdk, 穿山甲/GroMore): what the app lets the SDK use. */
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.init.MediationPrivacyConfig;

public interface TTCustomController {
    boolean isCanUseWriteExternal();

    boolean isCanUseWifiState();

    boolean isCanUsePhoneState();

    boolean isCanUseLocation();

    boolean isCanUseAndroidId();

    MediationPrivacyConfig getMediationPrivacyConfig();
}
