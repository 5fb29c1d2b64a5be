/*
 * Decides ad visibility from VIP status, which it asks UserController for on every call and never
 * caches, so a change in membership shows up on the next check.
 */
package com.telsavan.hidepoem.ad;

import com.telsavan.hidepoem.controller.UserController;

public class AdSwitch {
    /**
     * 首页是否展示广告（非会员展示）
     */
    public static final boolean isMainShowAd() {
        return !UserController.getInstance().isVip();
    }
}
