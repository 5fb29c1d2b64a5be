/* Stand-in for the ad SDK (com.bytedance.sdk.openadsdk, 穿山甲/GroMore): the mediation side of a loaded ad. */
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationBaseManager {
    /** 展示的广告的 eCPM 信息 */
    MediationAdEcpmInfo getShowEcpm();

    void destroy();
}
