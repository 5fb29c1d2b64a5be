/*
 * Binds the activity_poemdetail layout to a PoemDetailViewModel. The abstract class exposes five
 * views that carry ids (cvCollection, drawAdView, toolbar, tvCollection and vStatusView) and holds
 * the view-model slot that the subclass fills. The static inflate overloads without a component
 * take DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which
 * inflate R.layout.activity_poemdetail through inflateInternal. bind attaches to a view that has
 * already been inflated from the same layout. The view fields are final and set once in the
 * constructor, so callers can keep them for the binding's lifetime.
 */
package com.telsavan.hidepoem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsavan.hidepoem.R;
import com.telsavan.hidepoem.ad.ttView.DrawAdView;
import com.telsavan.hidepoem.ui.poemDetail.PoemDetailViewModel;

public abstract class ActivityPoemdetailBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvCollection;

  @NonNull
  public final DrawAdView drawAdView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final View vStatusView;

  /**
   * Written by the subclass setter and read both by getViewModel and by the subclass when filling
   * texts and handling clicks; it stays null until setViewModel is called.
   */
  @Bindable
  protected PoemDetailViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to track; the subclass passes
   * 8, one for each ObservableField it watches.
   */
  protected ActivityPoemdetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvCollection, DrawAdView drawAdView, Toolbar toolbar, TextView tvCollection,
      View vStatusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvCollection = cvCollection;
    this.drawAdView = drawAdView;
    this.toolbar = toolbar;
    this.tvCollection = tvCollection;
    this.vStatusView = vStatusView;
  }

  public abstract void setViewModel(@Nullable PoemDetailViewModel viewModel);

  @Nullable
  public PoemDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPoemdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPoemdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPoemdetailBinding>inflateInternal(inflater, R.layout.activity_poemdetail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPoemdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPoemdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns an unattached tree, which the caller must
    // place, for example with setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivityPoemdetailBinding>inflateInternal(inflater, R.layout.activity_poemdetail, null, false, component);
  }

  public static ActivityPoemdetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPoemdetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is built for the view, so the view must come from
    // activity_poemdetail for the cast to hold.
    return (ActivityPoemdetailBinding)bind(component, view, R.layout.activity_poemdetail);
  }
}
