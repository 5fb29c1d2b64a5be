/*
 * Shows one poem entry passed in through the launching intent. launch puts the entry into the
 * intent as a serializable extra under DATA. initData reads it back and hands it to the view
 * model, loads the ad view, and wires the share button and the toolbar back arrow.
 */
package com.telsavan.hidepoem.ui.poemDetail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.telsavan.hidepoem.BR;
import com.telsavan.hidepoem.R;
import com.telsavan.hidepoem.base.BaseActivity;
import com.telsavan.hidepoem.databinding.ActivityPoemdetailBinding;
import com.telsavan.hidepoem.model.HidePoemEntity;

public class PoemDetailActivity extends BaseActivity<ActivityPoemdetailBinding, PoemDetailViewModel> {

    public static final String DATA = "PoemDetailActivity_data";

    public static void launch(Activity activity,HidePoemEntity hidePoemEntity){
        Intent intent = new Intent(activity,PoemDetailActivity.class);
        intent.putExtra(DATA,hidePoemEntity);
        activity.startActivity(intent);
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_poemdetail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }



    @Override
    public void initData() {
        super.initData();
        // Pads the status bar placeholder view and switches the status bar to dark text over the
        // light page.
        ImmersionBar.with(this).statusBarView(R.id.v_statusView).statusBarDarkFont(true).init();

        // Reads the entry that launch stored under the same DATA key.
        HidePoemEntity hidePoemEntity = (HidePoemEntity) getIntent().getSerializableExtra(DATA);
        viewModel.setData(hidePoemEntity);
        binding.drawAdView.loadExpressAd();
        findViewById(R.id.tv_share).setOnClickListener(v -> viewModel.share());

        // The toolbar's navigation arrow closes only this screen.
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
