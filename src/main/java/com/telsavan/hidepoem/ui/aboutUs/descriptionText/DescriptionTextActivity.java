/*
 * Shows one of two text documents, chosen by an int extra in the launching Intent. launch puts the
 * type under TYPE. initData binds the toolbar title to the view model's title LiveData and then
 * tells the view model which text to load.
 */
package com.telsavan.hidepoem.ui.aboutUs.descriptionText;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.telsavan.hidepoem.BR;
import com.telsavan.hidepoem.R;
import com.telsavan.hidepoem.base.BaseActivity;
import com.telsavan.hidepoem.databinding.ActivityDescriptionTextBinding;

public class DescriptionTextActivity extends BaseActivity<ActivityDescriptionTextBinding, DescriptionTextViewModel> {

    /**
     * YHXY and YSZC are the values passed as the TYPE extra; only YHXY is compared when choosing
     * the text.
     */
    public static final int YHXY = 1000; //用户协议

    public static final int YSZC = 1001; //隐私政策

    public static final String TYPE = "DescriptionTextActivity_type";

    /**
     * Callers should start this screen through here so the type is stored under the key that
     * initData reads.
     */
    public static void launch(Activity activity, int type) {
        Intent intent = new Intent(activity, DescriptionTextActivity.class);
        intent.putExtra(TYPE, type);
        activity.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_description_text;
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
        binding.toolbar.setNavigationOnClickListener(view -> finish());

        // Observing before setIsYHXU is called is fine: LiveData delivers the latest title once
        // this activity is started.
        viewModel.titleLiveData.observe(this, s -> binding.toolbar.setTitle(s));

        // A missing extra defaults to YHXY. Any other value, such as YSZC (1001) or an unknown
        // int, gives false and selects the other text.
        int type = getIntent().getIntExtra(TYPE, YHXY);
        viewModel.setIsYHXU(type == YHXY);
    }
}
