/*
 * Declares the typed binding for the activity_aboutus layout. It exposes the toolbar view and
 * holds the AboutUsViewModel that a concrete subclass turns into view state. Every inflate and
 * bind helper passes R.layout.activity_aboutus to ViewDataBinding, so each returns whichever
 * subclass the data binding mapper creates for that layout.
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

import com.telsavan.hidepoem.R;
import com.telsavan.hidepoem.ui.aboutUs.AboutUsViewModel;

/**
 * Binding for the about-us layout.
 */
public abstract class ActivityAboutusBinding extends ViewDataBinding {
  /**
   * Reached by id rather than by a binding expression, so no rebind pass writes to it and callers
   * configure it directly.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Read by getViewModel and assigned only by the subclass's setViewModel, which announces the
   * change under BR.viewModel.
   */
  @Bindable
  protected AboutUsViewModel mViewModel;

  protected ActivityAboutusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind; null is accepted and
   * leaves the bound views empty or hidden.
   */
  public abstract void setViewModel(@Nullable AboutUsViewModel viewModel);

  @Nullable
  public AboutUsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAboutusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which stays null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutusBinding>inflateInternal(inflater, R.layout.activity_aboutus, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout params are not resolved against a container and the view
    // is returned detached.
    return ViewDataBinding.<ActivityAboutusBinding>inflateInternal(inflater, R.layout.activity_aboutus, null, false, component);
  }

  public static ActivityAboutusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_aboutus.
    return (ActivityAboutusBinding)bind(component, view, R.layout.activity_aboutus);
  }
}
