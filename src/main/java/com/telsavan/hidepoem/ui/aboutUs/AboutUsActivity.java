/*
 * Shows the about screen. The BaseActivity hooks supply the layout and the binding variable id,
 * and initData sets a white status bar with dark icons, a titled toolbar, and a back arrow that
 * closes the screen.
 */
package com.telsavan.hidepoem.ui.aboutUs;

import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.telsavan.hidepoem.BR;
import com.telsavan.hidepoem.R;
import com.telsavan.hidepoem.base.BaseActivity;
import com.telsavan.hidepoem.databinding.ActivityAboutusBinding;

public class AboutUsActivity extends BaseActivity<ActivityAboutusBinding, AboutUsViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_aboutus;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();

        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.white)
                .fitsSystemWindows(true).init();

        binding.toolbar.setTitle("关于我们");
        setSupportActionBar(binding.toolbar);
        // The navigation icon only finishes this activity and returns to the previous screen.
        binding.toolbar.setNavigationOnClickListener(view -> finish());
    }
}
