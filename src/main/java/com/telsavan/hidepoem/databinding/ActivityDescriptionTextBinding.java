/*
 * Declares the typed binding for activity_description_text. It exposes the toolbar and holds the
 * DescriptionTextViewModel that a concrete subclass binds into the layout. Every inflate and bind
 * helper resolves to ViewDataBinding with R.layout.activity_description_text, using either the
 * default component or one that is passed in.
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
import com.telsavan.hidepoem.ui.aboutUs.descriptionText.DescriptionTextViewModel;

/**
 * Binding for the agreement / privacy policy text layout.
 */
public abstract class ActivityDescriptionTextBinding extends ViewDataBinding {
  /**
   * Reached through sViewsWithIds, so no rebind pass writes to it and callers configure it
   * directly.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Assigned only by the subclass's setViewModel, which announces the change under BR.viewModel.
   */
  @Bindable
  protected DescriptionTextViewModel mViewModel;

  protected ActivityDescriptionTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  /**
   * Stores the model, marks it dirty and schedules a rebind; a null model leaves the text empty.
   */
  public abstract void setViewModel(@Nullable DescriptionTextViewModel viewModel);

  @Nullable
  public DescriptionTextViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDescriptionTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which stays null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDescriptionTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated view is added to root; the binding
    // is returned either way.
    return ViewDataBinding.<ActivityDescriptionTextBinding>inflateInternal(inflater, R.layout.activity_description_text, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDescriptionTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDescriptionTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, for callers that place the root view themselves, such as through
    // setContentView.
    return ViewDataBinding.<ActivityDescriptionTextBinding>inflateInternal(inflater, R.layout.activity_description_text, null, false, component);
  }

  public static ActivityDescriptionTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDescriptionTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_description_text.
    return (ActivityDescriptionTextBinding)bind(component, view, R.layout.activity_description_text);
  }
}
