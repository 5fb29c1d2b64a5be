/*
 * Hosts the four main tabs and asks for a store rating once the user has used the app enough.
 * initData fills the fragment list and adds each fragment to one container, tagged with its index.
 * It then builds the bottom bar, whose listener hides every tagged fragment and shows the chosen
 * one. The rating button opens the market and stamps the time, and onResume grants the reward only
 * if the user stayed away more than eight seconds, then runs initData again. Other pages switch
 * tabs by posting a MainPageEvent carrying a page index.
 */
package com.telsavan.hidepoem.ui.main;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.gyf.immersionbar.ImmersionBar;
import com.telsavan.hidepoem.BR;
import com.telsavan.hidepoem.R;
import com.telsavan.hidepoem.ad.TTAdManagerHolder;
import com.telsavan.hidepoem.app.App;
import com.telsavan.hidepoem.app.AppActivityManager;
import com.telsavan.hidepoem.base.BaseActivity;
import com.telsavan.hidepoem.bus.MainPageEvent;
import com.telsavan.hidepoem.controller.UserController;
import com.telsavan.hidepoem.databinding.ActivityMainBinding;
import com.telsavan.hidepoem.ui.collection.CollectionFragment;
import com.telsavan.hidepoem.ui.index.IndexFragment;
import com.telsavan.hidepoem.ui.my.MyFragment;
import com.telsavan.hidepoem.ui.write.WriteFragment;
import com.telsavan.hidepoem.utils.MarketAppraiseUtils;
import com.telsavan.hidepoem.utils.MaterialDialogUtils;
import com.telsavan.hidepoem.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

public class MainActivity extends BaseActivity<ActivityMainBinding, MainViewModel>{
    private List<Fragment> mFragments;
    private NavigationController mNavigationController;

    private long toMarketStartTime = 0;//开始跳转市场时间，用于判断用户显示时间是否超过好评时间
    /**
     * Milliseconds the user must stay away after opening the market before the rating counts;
     * onResume compares the elapsed time with it.
     */
    public static final int ENCOURAGE_TIME = 8 * 1000;
    /**
     * Set only by the dialog's positive button and cleared by onResume once the wait has passed,
     * so a return that comes too soon leaves it armed for a later resume.
     */
    private boolean toMarket;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public int initVariableId() {
        return BR.mainViewModel;
    }


    @Override
    public void initData() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        // initFragment runs before initBottomTab so mFragments is filled before the tab listener
        // indexes into it.
        initFragment();
        initBottomTab();
        if (App.isFirstStart) {
            TTAdManagerHolder.get().requestPermissionIfNecessary(this);
        }
        //激励缓存时间
        int showTimes = SPUtils.getKInt("encourage_times", 8);
        // The threshold defaults to 8 successful uses. Example: at 8 uses with no rating yet the
        // dialog appears; choosing 再用用看 stores 8 + 35 = 43, so the dialog shows again only once
        // uses reach 43.
        if (UserController.getInstance().getUseSuccessTimes() >= showTimes) {
            //已激励
            if(UserController.getInstance().hasEncourage()){
                //不处理
            }else{
                // Tapping outside does not dismiss the dialog.
                MaterialDialogUtils.showBasicDialog(this, "鼓励", "您的肯定是我们进步的动力，是否愿意给我们一个好评~")
                        .positiveText("去好评（获得3点活跃点）")
                        .negativeText("再用用看")
                        .canceledOnTouchOutside(false)
                        .onNegative((dialog1, which) -> {
                            SPUtils.saveKVInt("encourage_times", showTimes + 35);
                        }).onPositive(((dialog1, which) -> {
                    // The market opens from whichever activity is current, and the time is stamped
                    // so onResume can measure how long the user was away.
                    MarketAppraiseUtils.startMarket(AppActivityManager.getInstance().getCurrentActivity());
                    toMarket = true;
                    toMarketStartTime = System.currentTimeMillis();
                })).show();
            }
        }
    }

    @Override
    public void onMainPageEvent(MainPageEvent mainPageEvent) {
        // pageIndex follows the bottom bar's item order: 0 作诗, 1 一言, 2 收藏, 3 我的.
        int position = mainPageEvent.pageIndex;
        mNavigationController.setSelect(position);
    }

    @Override
    public void onResume() {
        super.onResume();
        if(toMarket){
            // Example: returning 10 000 ms after the market opened passes the 8 000 ms check;
            // returning after 5 000 ms does nothing and keeps toMarket set.
            long during = System.currentTimeMillis() - toMarketStartTime;
            if(during > ENCOURAGE_TIME){
                if(UserController.getInstance().hasEncourage()){
                    //已激励
                }else{
                    // The points are added and the flag is set together, so hasEncourage blocks a
                    // second grant. initData then runs again: the dialog is skipped because the
                    // flag is set, and addFragment keeps the fragments already added.
                    UserController.getInstance().addTimesEncourage();
                    UserController.getInstance().hasEncouraged();
                    //重刷数据
                    initData();
                }
                toMarket = false;
            }else{
                //未到激励时间
            }
        }
    }

    @Override
    public MainViewModel initViewModel() {
        return ViewModelProviders.of(this).get(MainViewModel.class);
    }

    /**
     * 初始化Fragment
     */
    private void initFragment() {
        // List positions double as tab indices and fragment tags, and addFragment may swap an
        // entry for the instance the fragment manager already holds.
        mFragments = new ArrayList<>();
        mFragments.add(new IndexFragment());
        mFragments.add(new WriteFragment());
        mFragments.add(new CollectionFragment());
        mFragments.add(new MyFragment());

        // Every fragment is added up front (or taken back from the fragment manager), so switching
        // tabs only shows and hides them and each keeps its state.
        addFragment(mFragments.get(0),0);
        addFragment(mFragments.get(2),2);
        addFragment(mFragments.get(3),3);
        addFragment(mFragments.get(1),1);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private void initBottomTab() {
        // Item order fixes the index each tab reports to the listener, and it must match the order
        // of mFragments.
        mNavigationController = binding.pagerBottomTab
                .material()
                .addItem(R.mipmap.ic_index_s, "作诗")
                .addItem(R.mipmap.ic_yiyan, "一言")
                .addItem(R.mipmap.ic_list_s, "收藏")
                .addItem(R.mipmap.ic_my, "我的")
                .build();

        mNavigationController.addTabItemSelectedListener(new OnTabItemSelectedListener() {
            @Override
            public void onSelected(int index, int old) {
                // Shows the fragment at the selected index, and each selection adds one to the
                // stored tab_page_times counter.
                commitAllowingStateLoss(index);

                SPUtils.saveKVInt("tab_page_times", SPUtils.getKInt("tab_page_times")+1);
            }
            @Override
            public void onRepeat(int index) {

            }

        });
        // The app opens on the second tab (一言), not the first.
        mNavigationController.setSelect(1);

    }

    private void commitAllowingStateLoss(int position) {
        // Hiding runs in its own transaction before the show transaction. Both allow state loss,
        // so a switch made after the state is saved does not throw.
        hideAllFragment();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.show(mFragments.get(position));
        ft.commitAllowingStateLoss();
    }

    private void hideAllFragment() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < mFragments.size(); i++) {
            // Looks up the same tag string addFragment used, so an index with no fragment in the
            // manager is skipped instead of hidden.
            Fragment fragment = getSupportFragmentManager().findFragmentByTag("" + i);
            if (fragment != null) {
                ft.hide(fragment);
            }
        }
        ft.commitAllowingStateLoss();
    }

    private void addFragment(Fragment fragment, int index) {
        // A fragment already held under this tag (restored, or added by an earlier initData) is
        // kept in its place, so no second copy overlaps it.
        Fragment added = getSupportFragmentManager().findFragmentByTag(index + "");
        if (added != null) {
            mFragments.set(index, added);
            return;
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(R.id.frameLayout, fragment, index+"");
        ft.commitAllowingStateLoss();
    }

}
