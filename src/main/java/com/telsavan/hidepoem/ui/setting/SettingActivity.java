/*
 * Shows the settings screen: launch starts it from any activity, the base class inflates
 * activity_setting and binds the view model as BR.viewModel, and initData styles the status bar
 * and wires the toolbar.
 */
package com.telsavan.hidepoem.ui.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.telsavan.hidepoem.BR;
import com.telsavan.hidepoem.R;
import com.telsavan.hidepoem.base.BaseActivity;
import com.telsavan.hidepoem.databinding.ActivitySettingBinding;

/**
 * 设置页：标题栏与返回。
 */
public class SettingActivity extends BaseActivity<ActivitySettingBinding, SettingViewModel> {

    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, SettingActivity.class));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_setting;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Dark status bar icons are needed because the bar is painted white; fitsSystemWindows
        // keeps the content below the bar.
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.white)
                .fitsSystemWindows(true).init();

        binding.toolbar.setTitle("设置");
        // The toolbar has to be installed as the support action bar first, or
        // getSupportActionBar() has nothing to return for the up arrow.
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setNavigationOnClickListener(view -> finish());
    }
}
