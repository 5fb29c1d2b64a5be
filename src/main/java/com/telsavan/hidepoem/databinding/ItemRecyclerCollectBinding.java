/*
 * Declares the binding for the item_recycler_collect layout: it holds that layout's three views
 * and a CollectionHolder variable, and its static inflate and bind methods create or attach an
 * instance. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones, which delegate to ViewDataBinding. A concrete subclass supplies setViewHolder.
 */
package com.telsavan.hidepoem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsavan.hidepoem.R;
import com.telsavan.hidepoem.ad.ttView.DrawAdView;
import com.telsavan.hidepoem.adapter.holder.CollectionHolder;

public abstract class ItemRecyclerCollectBinding extends ViewDataBinding {

  @NonNull
  public final DrawAdView drawAdView;

  @NonNull
  public final TextView from;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Set only through the subclass's setViewHolder, so getViewHolder returns null until then.
   */
  @Bindable
  protected CollectionHolder mViewHolder;

  protected ItemRecyclerCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawAdView drawAdView, TextView from, LinearLayout llContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawAdView = drawAdView;
    this.from = from;
    this.llContent = llContent;
  }

  public abstract void setViewHolder(@Nullable CollectionHolder viewHolder);

  @Nullable
  public CollectionHolder getViewHolder() {
    return mViewHolder;
  }

  @NonNull
  public static ItemRecyclerCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the item is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecyclerCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecyclerCollectBinding>inflateInternal(inflater, R.layout.item_recycler_collect, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecyclerCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecyclerCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout parameters are applied.
    return ViewDataBinding.<ItemRecyclerCollectBinding>inflateInternal(inflater, R.layout.item_recycler_collect, null, false, component);
  }

  @NonNull
  public static ItemRecyclerCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecyclerCollectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view already inflated from item_recycler_collect, and the cast expects the
    // binding made for that layout.
    return (ItemRecyclerCollectBinding)bind(component, view, R.layout.item_recycler_collect);
  }
}
