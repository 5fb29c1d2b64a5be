/*
 * Fragment for the write screen. initData sizes a status-bar spacer, hands the image view to
 * YiyanController and loads a banner ad. initViewObservable keeps the collect button's label in
 * step with the view model's collection flag. initContentView and initVariableId give BaseFragment
 * the layout and the binding variable it needs.
 */
package com.telsavan.hidepoem.ui.write;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;

import com.gyf.immersionbar.ImmersionBar;
import com.telsavan.hidepoem.BR;
import com.telsavan.hidepoem.R;
import com.telsavan.hidepoem.base.BaseActivity;
import com.telsavan.hidepoem.base.BaseFragment;
import com.telsavan.hidepoem.controller.YiyanController;
import com.telsavan.hidepoem.databinding.FragmentWriteBinding;

public class WriteFragment extends BaseFragment<FragmentWriteBinding, WriteViewModel> {

    @Override
    public void initData() {
        super.initData();
        //状态栏适配
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) binding.vStatusView.getLayoutParams();
        // The spacer takes the exact status bar height so content starts below it. The cast
        // requires the spacer's parent to be a LinearLayout; any other parent throws a
        // ClassCastException.
        linearParams.height = ImmersionBar.getStatusBarHeight(this);
        binding.vStatusView.setLayoutParams(linearParams);

        YiyanController.getInstance().intoImageView(binding.imageView);

        // The cast requires the host activity to be a BaseActivity.
        binding.bannerAdView.loadBannerAd((BaseActivity) getActivity());
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The fragment is the lifecycle owner, so changes reach this observer only while the
        // fragment is active. aBoolean cannot be null here because the view model seeds the flag
        // with false and only sets booleans.
        viewModel.isCollectionObservable.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    //收藏
                    binding.tvCollection.setText("取消收藏");
                } else {
                    //取消收藏
                    binding.tvCollection.setText("收藏");
                }
            }
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_write;
    }

    //初始化ViewModel的id
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
