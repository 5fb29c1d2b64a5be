/*
 * Shows generated poems for one request. launch packs the input text and four DataConstants
 * choices into intent extras and starts the screen. initData reads them back, hands them to the
 * view model's makeHidePoem, and observes resultListLiveData to fill the RecyclerView. The toolbar
 * is made the action bar, so the menu inflated in onCreateOptionsMenu appears on it, and its
 * remake item calls makeHidePoem again subject to a counter kept in the activity. The adapter is
 * created on the first emission and reused after that.
 */
package com.telsavan.hidepoem.ui.hidepoemList;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.telsavan.hidepoem.BR;
import com.telsavan.hidepoem.R;
import com.telsavan.hidepoem.adapter.HidePoemResultAdapter;
import com.telsavan.hidepoem.app.AppActivityManager;
import com.telsavan.hidepoem.app.AppInstance;
import com.telsavan.hidepoem.base.BaseActivity;
import com.telsavan.hidepoem.constants.DataConstants;
import com.telsavan.hidepoem.controller.UserController;
import com.telsavan.hidepoem.databinding.ActivityHidepoemlistBinding;

public class HidePoemListActivity extends BaseActivity<ActivityHidepoemlistBinding, HidePoemListViewModel> {
    private HidePoemResultAdapter mAdapter;
    private String mContent;
    private DataConstants.MOSHI mMoshi;
    private DataConstants.SHITI mShiti;
    private DataConstants.WEIZHI mWeizhi;
    private DataConstants.YAYUN mYayun;

    public static final String DATA_CONTETN = "HidePoemListActivity_data_content";
    public static final String DATA_MOSHI = "HidePoemListActivity_data_moshi";
    public static final String DATA_SHITI = "HidePoemListActivity_data_shiti";
    public static final String DATA_WEIZHI = "HidePoemListActivity_data_weizhi";
    public static final String DATA_YAYUN = "HidePoemListActivity_data_yayun";

    /**
     * The enum arguments travel as Serializable extras under the DATA_ keys, and initData must
     * read them with the same keys and cast them back to the same enum types.
     */
    public static void launch(Activity activity, String content, DataConstants.MOSHI moshi,
                              DataConstants.SHITI shiti, DataConstants.WEIZHI weizhi,
                              DataConstants.YAYUN yayun) {
        Intent intent = new Intent(activity, HidePoemListActivity.class);
        intent.putExtra(DATA_CONTETN, content);
        intent.putExtra(DATA_MOSHI, moshi);
        intent.putExtra(DATA_SHITI, shiti);
        intent.putExtra(DATA_WEIZHI, weizhi);
        intent.putExtra(DATA_YAYUN, yayun);
        activity.startActivity(intent);
    }

    @Override
    public void initData() {
        super.initData();
        //初始化沉浸式
        ImmersionBar.with(this)
                .statusBarView(R.id.statusView)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .init();
        //初始化标题
        binding.toolbar.setTitle("生成结果");
        // Making the toolbar the support action bar is what lets the menu from onCreateOptionsMenu
        // show on it and send taps to onOptionsItemSelected.
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(v -> {
            finish();
        });
        //初始化列表
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Keeps up to ten off-screen item views attached to the RecyclerView before they go to the
        // recycled pool.
        binding.recyclerView.setItemViewCacheSize(10);
        //初始化传入参数
        mContent = getIntent().getStringExtra(DATA_CONTETN);
        // The enums come back through getSerializableExtra. A cast throws ClassCastException if
        // another type was stored under the key, and yields null if the extra is absent.
        mMoshi = (DataConstants.MOSHI) getIntent().getSerializableExtra(DATA_MOSHI);
        mShiti = (DataConstants.SHITI) getIntent().getSerializableExtra(DATA_SHITI);
        mWeizhi = (DataConstants.WEIZHI) getIntent().getSerializableExtra(DATA_WEIZHI);
        mYayun = (DataConstants.YAYUN) getIntent().getSerializableExtra(DATA_YAYUN);
        //生成藏头诗
        viewModel.makeHidePoem(true, mContent, mMoshi, mShiti, mWeizhi, mYayun);
        //监听生成结果
        viewModel.resultListLiveData.observe(this, listEntity -> {
            // The first emission creates and attaches the adapter. Later emissions, such as the
            // one after a remake, replace its list so the same adapter stays attached.
            if (mAdapter == null) {
                mAdapter = new HidePoemResultAdapter(listEntity);
                binding.recyclerView.setAdapter(mAdapter);
            } else {
                mAdapter.setList(listEntity);
            }
            // The adapter gets the view model's buchongIndex again on every emission, because each
            // batch can move it.
            mAdapter.setBuchongIndex(viewModel.buchongIndex);
            // New results from the first request are inserted at index 0, so scrolling there shows
            // them.
            binding.recyclerView.scrollToPosition(0);
        });
    }

    /**
     * Counts the remakes started from the menu by this activity instance.
     */
    private int mReamkeCount = 0;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //重新创作，按已重新创作次数限制
        if (item.getItemId() == R.id.id_menu_remake) {
            // Only a count of zero reaches the else branch, where a new request is made and the
            // count rises to one. From then on a tap shows the member dialog.
            if (mReamkeCount >= 5) {
                AppInstance.showToastNormal("做多只能重新创作5次，看看有没有满意的诗词吧～");
            } else if (mReamkeCount >= 1) {
                UserController.getInstance().
                        showVipDialog(AppActivityManager.getInstance().getCurrentActivity(), "非会员仅允许重新创作一次，开通会员即可享受所有特权");
            } else {
                viewModel.makeHidePoem(false, mContent, mMoshi, mShiti, mWeizhi, mYayun);
                mReamkeCount++;
            }
        }
        // Every item, the remake item included, still goes to the superclass handler, and its
        // result is returned.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_news, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_hidepoemlist;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
