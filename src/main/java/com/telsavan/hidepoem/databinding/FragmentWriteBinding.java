/*
 * Holds typed references to the views of the fragment_write layout and to the WriteViewModel bound
 * to it, and provides static factories for that layout. The inflate overloads build the view tree
 * from R.layout.fragment_write, optionally inside a parent, while bind wraps a view that already
 * holds that layout. The overloads without a component pass DataBindingUtil's default one. How a
 * model reaches the views is left to the abstract setViewModel, and getViewModel returns whatever
 * mViewModel currently holds.
 */
package com.telsavan.hidepoem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsavan.hidepoem.R;
import com.telsavan.hidepoem.ad.ttView.BannerView;
import com.telsavan.hidepoem.ui.write.WriteViewModel;
import com.telsavan.hidepoem.view.CollectionView;

public abstract class FragmentWriteBinding extends ViewDataBinding {
  @NonNull
  public final BannerView bannerAdView;

  @NonNull
  public final CardView cvCollection;

  @NonNull
  public final CollectionView cvItemHidepoemresultIscollection;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final View vStatusView;

  @Bindable
  protected WriteViewModel mViewModel;

  /**
   * The views are stored exactly as passed, so a subclass must supply them in this parameter
   * order. _localFieldCount goes straight to the base class for the subclass's observable fields.
   */
  protected FragmentWriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerView bannerAdView, CardView cvCollection, CollectionView cvItemHidepoemresultIscollection,
      ImageView imageView, TextView tvCollection, View vStatusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerAdView = bannerAdView;
    this.cvCollection = cvCollection;
    this.cvItemHidepoemresultIscollection = cvItemHidepoemresultIscollection;
    this.imageView = imageView;
    this.tvCollection = tvCollection;
    this.vStatusView = vStatusView;
  }

  /**
   * Implementations must store the model in mViewModel for getViewModel to return it; null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable WriteViewModel viewModel);

  @Nullable
  public WriteViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches to root only when attachToRoot is true; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWriteBinding>inflateInternal(inflater, R.layout.fragment_write, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<FragmentWriteBinding>inflateInternal(inflater, R.layout.fragment_write, null, false, component);
  }

  @NonNull
  public static FragmentWriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWriteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_write layout, because the binding is
    // resolved by that layout id.
    return (FragmentWriteBinding)bind(component, view, R.layout.fragment_write);
  }
}
