/*
 * Decides where the app goes at launch. The privacy check runs first, and then either a splash ad
 * is loaded into splashView or MainActivity opens at once. Every SplashImpl callback from the ad
 * view that leaves this screen ends in splashToNext, which starts MainActivity and finishes this
 * activity.
 */
package com.telsavan.hidepoem.ui.splash;

import android.content.Intent;
import android.os.Bundle;

import com.telsavan.hidepoem.BR;
import com.telsavan.hidepoem.R;
import com.telsavan.hidepoem.ad.AdSwitch;
import com.telsavan.hidepoem.ad.ttView.SplashView;
import com.telsavan.hidepoem.base.BaseActivity;
import com.telsavan.hidepoem.databinding.ActivitySplashBinding;
import com.telsavan.hidepoem.ui.main.MainActivity;
import com.telsavan.hidepoem.utils.PrivacyUtils;

/**
 * 启动页：首次启动先征求隐私同意；同意后展示开屏广告再进入首页，拒绝则直接进入首页。
 */
public class SplashActivity extends BaseActivity<ActivitySplashBinding, SplashViewModel> implements SplashView.SplashImpl {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_splash;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // 已同意过则不弹窗，直接回调 true
        PrivacyUtils.isAgreePrivacyStateWithDialog(this, isAgree -> {
            // Both privacy consent and the ad switch must be true; if either is false, no ad is
            // loaded at all.
            if (isAgree && AdSwitch.isMainShowAd()) {
                // 首次同意时本回调先于 App.init 的全局回调执行，post 到下一帧，让广告 SDK 先完成初始化
                binding.splashView.post(() -> binding.splashView.loadAd(this, this));
            } else {
                splashToNext();
            }
        });
    }

    @Override
    public void splashAdClick() {
    }

    /**
     * 广告结束、失败、点击都会走到这里，可能不止一次，只跳转一次。
     */
    @Override
    public void splashToNext() {
        // finish() marks the activity as finishing, so any later callback returns here instead of
        // opening MainActivity a second time.
        if (isFinishing()) {
            return;
        }
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        // The ad view is released on every destroy, whether or not an ad was ever loaded.
        binding.splashView.onDestroy();
        super.onDestroy();
    }
}
