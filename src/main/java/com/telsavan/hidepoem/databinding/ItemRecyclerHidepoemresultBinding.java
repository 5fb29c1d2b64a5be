/*
 * Declares the view fields and bindable variables of the hide-poem result row, plus static entry
 * points that either inflate the row layout or wrap an already inflated view in this binding. The
 * concrete setters are in the subclass and write the protected variables that the getters here
 * return.
 */
package com.telsavan.hidepoem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsavan.hidepoem.R;
import com.telsavan.hidepoem.ad.ttView.DrawAdView;
import com.telsavan.hidepoem.adapter.holder.HidePoemResultHolder;
import com.telsavan.hidepoem.model.HidePoemEntity;
import com.telsavan.hidepoem.view.CollectionView;

/**
 * Abstract base; the five public view fields are set once in the constructor and never reassigned.
 */
public abstract class ItemRecyclerHidepoemresultBinding extends ViewDataBinding {
  @NonNull
  public final CollectionView cvItemHidepoemresultIscollection;

  @NonNull
  public final DrawAdView drawAdView;

  @NonNull
  public final ImageView ivRecyclerHidepoemresultContent;

  @NonNull
  public final TextView tvBuchong;

  @NonNull
  public final TextView tvRecyclerHidepoemresultContent;

  /**
   * Holder whose methods the row's click listeners call; it is set through
   * setHidePoemResultHolder.
   */
  @Bindable
  protected HidePoemResultHolder mHidePoemResultHolder;

  /**
   * Entity whose content the subclass shows in tvRecyclerHidepoemresultContent.
   */
  @Bindable
  protected HidePoemEntity mHidePoemEntity;

  protected ItemRecyclerHidepoemresultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CollectionView cvItemHidepoemresultIscollection, DrawAdView drawAdView,
      ImageView ivRecyclerHidepoemresultContent, TextView tvBuchong,
      TextView tvRecyclerHidepoemresultContent) {
    // _localFieldCount is the number of observable fields the subclass watches; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvItemHidepoemresultIscollection = cvItemHidepoemresultIscollection;
    this.drawAdView = drawAdView;
    this.ivRecyclerHidepoemresultContent = ivRecyclerHidepoemresultContent;
    this.tvBuchong = tvBuchong;
    this.tvRecyclerHidepoemresultContent = tvRecyclerHidepoemresultContent;
  }

  public abstract void setHidePoemResultHolder(@Nullable HidePoemResultHolder hidePoemResultHolder);

  @Nullable
  public HidePoemResultHolder getHidePoemResultHolder() {
    return mHidePoemResultHolder;
  }

  public abstract void setHidePoemEntity(@Nullable HidePoemEntity hidePoemEntity);

  @Nullable
  public HidePoemEntity getHidePoemEntity() {
    return mHidePoemEntity;
  }

  @NonNull
  public static ItemRecyclerHidepoemresultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil. With attachToRoot false, root
    // only supplies layout parameters and the row is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecyclerHidepoemresultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_recycler_hidepoemresult and returns the binding created for
    // it.
    return ViewDataBinding.<ItemRecyclerHidepoemresultBinding>inflateInternal(inflater, R.layout.item_recycler_hidepoemresult, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecyclerHidepoemresultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecyclerHidepoemresultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row is not attached anywhere.
    return ViewDataBinding.<ItemRecyclerHidepoemresultBinding>inflateInternal(inflater, R.layout.item_recycler_hidepoemresult, null, false, component);
  }

  public static ItemRecyclerHidepoemresultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecyclerHidepoemresultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view; the cast expects the view to have been inflated from
    // item_recycler_hidepoemresult.
    return (ItemRecyclerHidepoemresultBinding)bind(component, view, R.layout.item_recycler_hidepoemresult);
  }
}
