/*
 * Declares the binding type for the poster-maker screen. It holds final references to the photo
 * view, status view, sticker view and toolbar, plus the bindable view model and activity that the
 * layout's click handlers call into. Callers get an instance through the static inflate or bind
 * factories, and every factory targets R.layout.activity_postermaker. The overloads that take no
 * component pass DataBindingUtil's default component. A concrete subclass supplies the two
 * variable setters, so assigning a variable can mark the binding dirty and schedule a rebind.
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

import com.github.chrisbanes.photoview.PhotoView;
import com.telsavan.hidepoem.R;
import com.telsavan.hidepoem.ui.posterMaker.PosterMakerActivity;
import com.telsavan.hidepoem.ui.posterMaker.PosterMakerViewModel;
import com.xiaopo.flying.sticker.StickerView;

/**
 * Kept abstract so the view references and factories are shared here, while the variable setters
 * and the binding pass live in the subclass.
 */
public abstract class ActivityPostermakerBinding extends ViewDataBinding {
  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final View statusView;

  @NonNull
  public final StickerView stickerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Read by the layout's click handlers; it is written through setViewModel so the subclass can
   * record the change before rebinding.
   */
  @Bindable
  protected PosterMakerViewModel mViewModel;

  @Bindable
  protected PosterMakerActivity mActivity;

  /**
   * _localFieldCount is the number of observable sources the subclass tracks; the four views
   * arrive already looked up from the inflated hierarchy.
   */
  protected ActivityPostermakerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PhotoView photoView, View statusView, StickerView stickerView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoView = photoView;
    this.statusView = statusView;
    this.stickerView = stickerView;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable PosterMakerViewModel viewModel);

  @Nullable
  public PosterMakerViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setActivity(@Nullable PosterMakerActivity activity);

  @Nullable
  public PosterMakerActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityPostermakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so both paths inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPostermakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout id and returns its binding; when attachToRoot is false, root only
    // supplies layout parameters and the returned root view is not added to it.
    return ViewDataBinding.<ActivityPostermakerBinding>inflateInternal(inflater, R.layout.activity_postermaker, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPostermakerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPostermakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root view comes back detached, and the caller must add
    // it to a hierarchy.
    return ViewDataBinding.<ActivityPostermakerBinding>inflateInternal(inflater, R.layout.activity_postermaker, null, false, component);
  }

  public static ActivityPostermakerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPostermakerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a hierarchy inflated from activity_postermaker, because the
    // layout id decides which binding class is built for it.
    return (ActivityPostermakerBinding)bind(component, view, R.layout.activity_postermaker);
  }
}
