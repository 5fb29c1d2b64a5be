/*
 * Holds typed references to the views of the fragment_my layout and to the MyViewModel they
 * display, and offers static factories that produce a binding for that layout. The inflate
 * overloads build the view tree from R.layout.fragment_my, while bind wraps a view that already
 * holds that layout. Both go through ViewDataBinding, and the overloads without a component pass
 * DataBindingUtil's default component. How a new model reaches the views is left to the abstract
 * setViewModel, and getViewModel returns whatever is currently stored in mViewModel.
 */
package com.telsavan.hidepoem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsavan.hidepoem.R;
import com.telsavan.hidepoem.ad.ttView.BannerView;
import com.telsavan.hidepoem.ui.my.MyViewModel;
import com.telsavan.hidepoem.view.SettingItemView;
import com.telsavan.hidepoem.view.TopTitleView;

/**
 * Abstract so that a subclass supplies the binding logic. The public view fields are final, so
 * they are fixed once the constructor has run.
 */
public abstract class FragmentMyBinding extends ViewDataBinding {
  @NonNull
  public final BannerView bannerAdView;

  @NonNull
  public final CardView cvMyVipstatusIs;

  @NonNull
  public final CardView cvMyVipstatusNo;

  @NonNull
  public final ImageView ivMtVipNoLogo;

  @NonNull
  public final ImageView ivMtVipYesLogo;

  @NonNull
  public final ImageView ivMyAvator;

  @NonNull
  public final SettingItemView llMyLogout;

  @NonNull
  public final LinearLayout llMyShowad;

  @NonNull
  public final SettingItemView sivMufragmentEncourage;

  @NonNull
  public final SettingItemView sivMufragmentSetting;

  @NonNull
  public final TopTitleView ttvMyTitle;

  @NonNull
  public final TextView tvMtVipNoTitle;

  @NonNull
  public final TextView tvMtVipYesTitle;

  @NonNull
  public final TextView tvMtVipYesVipdate;

  @NonNull
  public final TextView tvMyScore;

  @NonNull
  public final TextView tvMyUsername;

  @NonNull
  public final View vMtVipYesCenter;

  @NonNull
  public final View vStatusView;

  @Bindable
  protected MyViewModel mViewModel;

  /**
   * _localFieldCount goes straight to the base class for the subclass's observable fields. The
   * views are stored exactly as passed, so a subclass must hand them over in this parameter order.
   */
  protected FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerView bannerAdView, CardView cvMyVipstatusIs, CardView cvMyVipstatusNo,
      ImageView ivMtVipNoLogo, ImageView ivMtVipYesLogo, ImageView ivMyAvator,
      SettingItemView llMyLogout, LinearLayout llMyShowad, SettingItemView sivMufragmentEncourage,
      SettingItemView sivMufragmentSetting, TopTitleView ttvMyTitle, TextView tvMtVipNoTitle,
      TextView tvMtVipYesTitle, TextView tvMtVipYesVipdate, TextView tvMyScore,
      TextView tvMyUsername, View vMtVipYesCenter, View vStatusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerAdView = bannerAdView;
    this.cvMyVipstatusIs = cvMyVipstatusIs;
    this.cvMyVipstatusNo = cvMyVipstatusNo;
    this.ivMtVipNoLogo = ivMtVipNoLogo;
    this.ivMtVipYesLogo = ivMtVipYesLogo;
    this.ivMyAvator = ivMyAvator;
    this.llMyLogout = llMyLogout;
    this.llMyShowad = llMyShowad;
    this.sivMufragmentEncourage = sivMufragmentEncourage;
    this.sivMufragmentSetting = sivMufragmentSetting;
    this.ttvMyTitle = ttvMyTitle;
    this.tvMtVipNoTitle = tvMtVipNoTitle;
    this.tvMtVipYesTitle = tvMtVipYesTitle;
    this.tvMtVipYesVipdate = tvMtVipYesVipdate;
    this.tvMyScore = tvMyScore;
    this.tvMyUsername = tvMyUsername;
    this.vMtVipYesCenter = vMtVipYesCenter;
    this.vStatusView = vStatusView;
  }

  /**
   * Implementations must store the model in mViewModel, or getViewModel will not see it; null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable MyViewModel viewModel);

  @Nullable
  public MyViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The layout is added to root only when attachToRoot is true; root may be null.
   */
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_my and returns its binding; component may be
    // null.
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the caller must place the returned root view in a
    // container itself.
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, null, false, component);
  }

  @NonNull
  public static FragmentMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_my layout, because the binding is resolved
    // by that layout id.
    return (FragmentMyBinding)bind(component, view, R.layout.fragment_my);
  }
}
