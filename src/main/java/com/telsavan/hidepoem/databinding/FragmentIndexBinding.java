/*
 * Declares the public view fields and the view-model slot for bindings of the fragment_index
 * layout, and leaves setViewModel and the update logic to a subclass. The subclass constructor
 * hands in the view references once, and they are final. The static inflate and bind overloads
 * give callers a typed entry point. The non-deprecated ones fill in the default binding component
 * and delegate to the deprecated ones, which pass R.layout.fragment_index to the library so that
 * the matching binding is created.
 */
package com.telsavan.hidepoem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telsavan.hidepoem.R;
import com.telsavan.hidepoem.ad.ttView.BannerView;
import com.telsavan.hidepoem.ui.index.IndexViewModel;

public abstract class FragmentIndexBinding extends ViewDataBinding {
    @NonNull
    public final BannerView bannerAdView;
    @NonNull
    public final ImageView bannerImg;
    @NonNull
    public final CardView cvCollection;
    @NonNull
    public final EditText etIndexInput;
    @NonNull
    public final EditText etIndexInput2;
    @NonNull
    public final RadioButton rbIndexStQyjj;
    @NonNull
    public final RadioButton rbIndexStShici;
    @NonNull
    public final RadioButton rbIndexStWyls;
    @NonNull
    public final RadioButton rbIndexTypeCangtoushi;
    @NonNull
    public final RadioButton rbIndexTypeYijingshi;
    @NonNull
    public final TextView tvCollection;
    @NonNull
    public final View vStatusView;
    @Bindable
    protected IndexViewModel mViewModel;

    protected FragmentIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BannerView bannerAdView, ImageView bannerImg, CardView cvCollection, EditText etIndexInput,
        EditText etIndexInput2, RadioButton rbIndexStQyjj, RadioButton rbIndexStShici,
        RadioButton rbIndexStWyls, RadioButton rbIndexTypeCangtoushi,
        RadioButton rbIndexTypeYijingshi, TextView tvCollection, View vStatusView) {
        // _localFieldCount sizes the table of observable slots that the subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerAdView = bannerAdView;
        this.bannerImg = bannerImg;
        this.cvCollection = cvCollection;
        this.etIndexInput = etIndexInput;
        this.etIndexInput2 = etIndexInput2;
        this.rbIndexStQyjj = rbIndexStQyjj;
        this.rbIndexStShici = rbIndexStShici;
        this.rbIndexStWyls = rbIndexStWyls;
        this.rbIndexTypeCangtoushi = rbIndexTypeCangtoushi;
        this.rbIndexTypeYijingshi = rbIndexTypeYijingshi;
        this.tvCollection = tvCollection;
        this.vStatusView = vStatusView;
    }

    public abstract void setViewModel(@Nullable IndexViewModel viewModel);

    @Nullable
    public IndexViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set through DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters, and the returned root
        // view is not yet added to it.
        return ViewDataBinding.<FragmentIndexBinding>inflateInternal(inflater, R.layout.fragment_index, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so no container's layout parameters are applied.
        return ViewDataBinding.<FragmentIndexBinding>inflateInternal(inflater, R.layout.fragment_index, null, false, component);
    }

    public static FragmentIndexBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentIndexBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of an inflated fragment_index layout.
        return (FragmentIndexBinding)bind(component, view, R.layout.fragment_index);
    }
}
