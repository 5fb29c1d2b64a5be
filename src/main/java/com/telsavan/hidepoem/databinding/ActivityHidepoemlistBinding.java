/*
 * Declares the typed binding for activity_hidepoemlist. It exposes the recycler view, status view
 * and toolbar and holds the HidePoemListViewModel that a concrete subclass binds. Every inflate
 * and bind helper passes R.layout.activity_hidepoemlist to ViewDataBinding, so each yields the
 * subclass mapped to that layout.
 */
package com.telsavan.hidepoem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telsavan.hidepoem.R;
import com.telsavan.hidepoem.ui.hidepoemList.HidePoemListViewModel;

/**
 * Binding for the generated poems list layout.
 */
public abstract class ActivityHidepoemlistBinding extends ViewDataBinding {
  /**
   * No binding expression writes to it; callers set its adapter and layout manager directly.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as a plain View, so callers get no widget-specific methods through this field.
   */
  @NonNull
  public final View statusView;

  /**
   * Reached by id only; the rebind pass never touches it.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Assigned only by the subclass's setViewModel, which announces the change under BR.viewModel.
   */
  @Bindable
  protected HidePoemListViewModel mViewModel;

  protected ActivityHidepoemlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, View statusView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.statusView = statusView;
    this.toolbar = toolbar;
  }

  /**
   * Null is accepted: the header text becomes null and the hint view is hidden.
   */
  public abstract void setViewModel(@Nullable HidePoemListViewModel viewModel);

  @Nullable
  public HidePoemListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityHidepoemlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which stays null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHidepoemlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHidepoemlistBinding>inflateInternal(inflater, R.layout.activity_hidepoemlist, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHidepoemlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default component, with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHidepoemlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHidepoemlistBinding>inflateInternal(inflater, R.layout.activity_hidepoemlist, null, false, component);
  }

  public static ActivityHidepoemlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHidepoemlistBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_hidepoemlist.
    return (ActivityHidepoemlistBinding)bind(component, view, R.layout.activity_hidepoemlist);
  }
}
