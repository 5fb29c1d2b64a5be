/*
 * Sets up the input screen. It sizes a spacer to the status bar height, and it lets the Enter key
 * in either input start poem creation through the view model's toMakePoem. When mObservableMoshi
 * changes, it moves focus to the input that matches the chosen mode. It also loads a banner ad and
 * sizes a banner image to a 16:9 box.
 */
package com.telsavan.hidepoem.ui.index;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.Observable;

import com.gyf.immersionbar.ImmersionBar;
import com.telsavan.hidepoem.BR;
import com.telsavan.hidepoem.R;
import com.telsavan.hidepoem.app.App;
import com.telsavan.hidepoem.base.BaseActivity;
import com.telsavan.hidepoem.base.BaseFragment;
import com.telsavan.hidepoem.constants.DataConstants;
import com.telsavan.hidepoem.databinding.FragmentIndexBinding;
import com.telsavan.hidepoem.utils.InputMethodUtils;
import com.telsavan.hidepoem.utils.UIUtils;

public class IndexFragment extends BaseFragment<FragmentIndexBinding, IndexViewModel> {
    @Override
    public void initData() {
        super.initData();
        //设置状态栏高度观察者布局高度
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.vStatusView.getLayoutParams();
        // The spacer takes the status bar height, so the content below it starts under the system
        // bar.
        layoutParams.height = ImmersionBar.getStatusBarHeight(this);
        binding.vStatusView.setLayoutParams(layoutParams);
        //内容输入框，按键事件处理
        View.OnKeyListener onEditorActionListener = (View v, int keyCode, KeyEvent event) -> {
            // Only the key-down of Enter acts, so one press starts one request. Returning true
            // keeps the input from handling that event itself.
            if (KeyEvent.KEYCODE_ENTER == keyCode && event.getAction() == KeyEvent.ACTION_DOWN) {
                viewModel.toMakePoem();//按下回车键时生成诗
                InputMethodUtils.showOrHide(getActivity());//隐藏软键盘
                return true;
            }
            return false;
        };
        binding.etIndexInput.setOnKeyListener(onEditorActionListener);
        binding.etIndexInput2.setOnKeyListener(onEditorActionListener);
        // This fires when onRgMoshiChanged sets the field. Any mode other than the two checked
        // here leaves focus where it is.
        viewModel.mObservableMoshi.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (viewModel.mObservableMoshi.get() == DataConstants.MOSHI.CANGTOUSHI) {
                    binding.etIndexInput.requestFocus();
                } else if (viewModel.mObservableMoshi.get() == DataConstants.MOSHI.YIJINGSHI) {
                    binding.etIndexInput2.requestFocus();
                }
            }
        });
        //初始化广告
        binding.bannerAdView.loadBannerAd((BaseActivity) getActivity());
        // Posted so it runs later on the UI thread. The height is (screen width - 40dp) / 16 * 9;
        // for a screen 1080px wide where 40dp is 120px, that gives (1080 - 120) / 16 * 9 = 540px.
        binding.bannerImg.post(() -> {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.bannerImg.getLayoutParams();
            params.height = (int) ((App.sScreenWidth - UIUtils.dip2px(getContext(), 40.0F)) / 16f * 9);
            binding.bannerImg.setLayoutParams(params);
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_index;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
