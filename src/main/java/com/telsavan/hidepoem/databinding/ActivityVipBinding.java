/*
 * Holds the views of the activity_vip layout (a LinearLayout, a RecyclerView, a plain View and a
 * Toolbar) and a bindable VipViewModel slot, with setViewModel implemented by a concrete subclass.
 * Every inflate and bind overload passes R.layout.activity_vip to ViewDataBinding, using
 * DataBindingUtil's default component when none is given. A caller inflates or binds, then sets
 * the view model.
 */
package com.telsavan.hidepoem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telsavan.hidepoem.R;
import com.telsavan.hidepoem.ui.vip.VipViewModel;

/**
 * Binding for the membership layout.
 */
public abstract class ActivityVipBinding extends ViewDataBinding {
  /**
   * Like the other three view fields, it is assigned once in the constructor and never reassigned.
   */
  @NonNull
  public final LinearLayout llVipItems;

  @NonNull
  public final RecyclerView rvVipItems;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View statusView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Exposed by getViewModel and written through the subclass's setViewModel, so it is null before
   * that call.
   */
  @Bindable
  protected VipViewModel mViewModel;

  protected ActivityVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llVipItems, RecyclerView rvVipItems, View statusView, Toolbar toolbar) {
    // The base constructor runs first, and the four view fields follow in the order the subclass
    // passes them.
    super(_bindingComponent, _root, _localFieldCount);
    this.llVipItems = llVipItems;
    this.rvVipItems = rvVipItems;
    this.statusView = statusView;
    this.toolbar = toolbar;
  }

  /**
   * Abstract so that the concrete binding controls what happens when the model is set.
   */
  public abstract void setViewModel(@Nullable VipViewModel viewModel);

  @Nullable
  public VipViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so that callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument types the inflated result as ActivityVipBinding.
    return ViewDataBinding.<ActivityVipBinding>inflateInternal(inflater, R.layout.activity_vip, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated without a parent and not attached, so the caller must place
    // binding.getRoot().
    return ViewDataBinding.<ActivityVipBinding>inflateInternal(inflater, R.layout.activity_vip, null, false, component);
  }

  public static ActivityVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns the untyped ViewDataBinding.
    return (ActivityVipBinding)bind(component, view, R.layout.activity_vip);
  }
}
