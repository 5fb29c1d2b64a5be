/*
 * Shows the 我的 tab: VIP status, remaining activity points, login state, avatar and a banner ad.
 * The view refreshes whenever MainActivity's transactions show the fragment and whenever a
 * user-data refresh event arrives. Showing and hiding also tell the view model to restart or stop
 * its ad countdown, and the encourage row's tip follows the view model's observable text.
 */
package com.telsavan.hidepoem.ui.my;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.Observable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.telsavan.hidepoem.BR;
import com.telsavan.hidepoem.R;
import com.telsavan.hidepoem.base.BaseActivity;
import com.telsavan.hidepoem.base.BaseFragment;
import com.telsavan.hidepoem.bus.UserDataRefreshEvent;
import com.telsavan.hidepoem.controller.UserController;
import com.telsavan.hidepoem.databinding.FragmentMyBinding;

public class MyFragment extends BaseFragment<FragmentMyBinding, MyViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_my;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        //状态栏占位高度
        int statusBarHeight = ImmersionBar.getStatusBarHeight(this);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.vStatusView.getLayoutParams();
        params.height = statusBarHeight;
        binding.vStatusView.setLayoutParams(params);
    }

    /**
     * Limits the banner to one load per fragment instance, on its first show.
     */
    boolean hasShowAd = false;
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Forwarded first so the countdown loop stops on hide and restarts on show.
        viewModel.onHiddenChanged(hidden);
        if(!hidden){
            updateInfo();

            if(!hasShowAd){
                binding.bannerAdView.loadBannerAd(((BaseActivity)getActivity()));
                hasShowAd = true;
            }
        }

    }

    @Override
    public void onUserDataEvent(UserDataRefreshEvent userDataRefreshEvent) {
        updateInfo();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The current text is set once before subscribing, since the callback fires only on later
        // changes.
        binding.sivMufragmentEncourage.setTips(viewModel.encourageLiveData.get());
        viewModel.encourageLiveData.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.sivMufragmentEncourage.setTips(viewModel.encourageLiveData.get());
            }
        });
    }

    private void updateInfo(){
        int score = UserController.getInstance().getScore();
        String scoreTv;
        // VIP users get the ad row hidden, the VIP card with its expiry date, and the score shown
        // as unlimited; other users see their numeric score.
        if(UserController.getInstance().isVip()){
            binding.llMyShowad.setVisibility(View.GONE);
            binding.cvMyVipstatusIs.setVisibility(View.VISIBLE);
            binding.cvMyVipstatusNo.setVisibility(View.GONE);

            binding.tvMtVipYesVipdate.setText("到期时间：" + UserController.getInstance().vipDate()); //VIP 到期时间

            scoreTv = "剩余活跃点：<font color='#FF0000'>无限</font>";
        }else{
            binding.llMyShowad.setVisibility(View.VISIBLE);
            binding.cvMyVipstatusIs.setVisibility(View.GONE);
            binding.cvMyVipstatusNo.setVisibility(View.VISIBLE);

            // Example: a score of 5 builds markup with 5 wrapped in a red font tag, which
            // Html.fromHtml renders.
            scoreTv = "剩余活跃点：<font color='#FF0000'>"+score+"</font>";
        }
        // The Html.fromHtml overload that takes a mode flag exists from API 24 (N); older versions
        // use the single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.tvMyScore.setText(Html.fromHtml(scoreTv, Html.FROM_HTML_MODE_COMPACT));
        } else {
            binding.tvMyScore.setText(Html.fromHtml(scoreTv));
        }

        // Logged-in users get their name, a logout row with their user ID as tip, and an avatar
        // loaded by Glide at 300×300 with 6-pixel rounded corners and the logo as placeholder.
        // Logged-out users get a login prompt and the logo.
        if(UserController.getInstance().isLogin()){
            binding.tvMyUsername.setText(UserController.getInstance().getUserName());//用户名
            binding.llMyLogout.setVisibility(View.VISIBLE);
            binding.llMyLogout.setTips(UserController.getInstance().getUserEntity().getUserId());

            RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(6)).override(300,300).placeholder(R.mipmap.app_logo2);
            Glide.with(binding.ivMyAvator).load(UserController.getInstance().getAvator()).apply(options).into(binding.ivMyAvator);//头像
        }else{
            binding.tvMyUsername.setText("点击登录");//用户名
            binding.ttvMyTitle.setMoreTitle("");
            binding.llMyLogout.setVisibility(View.GONE);
            binding.ivMyAvator.setImageResource(R.mipmap.app_logo2);
        }
    }
}
