/*
 * Binds the VIP layout to VipViewModel. It keeps three text views in step with one LiveData and
 * two ObservableFields, and it routes one click to vipprivacyClick. Each observable has a local
 * field id from 0 to 2 and a dirty bit of 0x1, 0x2 or 0x4. setViewModel raises 0x8, and
 * invalidateAll sets 0x10. When an observable reports a change, onFieldChange raises that
 * observable's bit. executeBindings then re-reads, re-registers and writes to a text view only for
 * the sources whose bit, or 0x8, or 0x10, is set. The listener is attached only on a 0x10 pass.
 */
package com.telsavan.hidepoem.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telsavan.hidepoem.BR;
import com.telsavan.hidepoem.R;
import com.telsavan.hidepoem.generated.callback.OnClickListener;

public class ActivityVipBindingImpl extends ActivityVipBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusView, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.rv_vip_items, 7);
        sViewsWithIds.put(R.id.ll_vip_items, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    private final View.OnClickListener mCallback34;

    public ActivityVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches the three observables registered in executeBindings;
        // slots 5 to 8 come from the id table.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback34 = new OnClickListener(this, 1);
        // The single listener uses source id 1, and _internalCallbackOnClick ignores the id.
        // invalidateAll then schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x10, so this value forces all three
                // reads and attaches the listener.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.telsavan.hidepoem.ui.vip.VipViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telsavan.hidepoem.ui.vip.VipViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of the masks 0x19, 0x1a and 0x1c, so a new view model makes all three
            // sources be re-read and re-registered; the listener is not reattached.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId is the index that executeBindings passed to
                // updateLiveDataRegistration or updateRegistration for that source.
                return onChangeViewModelVipTextLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelVipListTitleObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTopTitleObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVipTextLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelVipTextLiveData, int fieldId) {
        // Only BR._all, the id for a whole-value change, counts. Returning true makes the base
        // class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVipListTitleObservable(androidx.databinding.ObservableField<java.lang.String> ViewModelVipListTitleObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTopTitleObservable(androidx.databinding.ObservableField<java.lang.String> ViewModelTopTitleObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value starts as null, so a missing view model or source leaves its text view
        // cleared.
        com.telsavan.hidepoem.ui.vip.VipViewModel viewModel = mViewModel;
        java.lang.String viewModelVipListTitleObservableGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVipListTitleObservable = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVipTextLiveData = null;
        java.lang.String viewModelVipTextLiveDataGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTopTitleObservable = null;
        java.lang.String viewModelTopTitleObservableGet = null;

        // 0x1f is the union of all five bits; with none set, no source is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // For example, if only vipTextLiveData fires, dirty is 0x1: 0x1 & 0x19 is nonzero,
            // while 0x1 & 0x1a and 0x1 & 0x1c are zero, so only this branch runs and only
            // mboundView2 updates.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.vipTextLiveData
                    viewModelVipTextLiveData = viewModel.vipTextLiveData;
                }
                // Re-registering under id 0 replaces any earlier LiveData in that slot, so a
                // replaced source stops triggering passes. LiveData changes are observed only once
                // a lifecycle owner is set on the binding.
                updateLiveDataRegistration(0, viewModelVipTextLiveData);

                if (viewModelVipTextLiveData != null) {
                    // read viewModel.vipTextLiveData.getValue()
                    viewModelVipTextLiveDataGetValue = viewModelVipTextLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.vipListTitleObservable
                    viewModelVipListTitleObservable = viewModel.vipListTitleObservable;
                }
                // Slot 1 tracks the list-title field; registering null removes the previous
                // listener.
                updateRegistration(1, viewModelVipListTitleObservable);

                if (viewModelVipListTitleObservable != null) {
                    // read viewModel.vipListTitleObservable.get()
                    viewModelVipListTitleObservableGet = viewModelVipListTitleObservable.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.topTitleObservable
                    viewModelTopTitleObservable = viewModel.topTitleObservable;
                }
                updateRegistration(2, viewModelTopTitleObservable);

                if (viewModelTopTitleObservable != null) {
                    // read viewModel.topTitleObservable.get()
                    viewModelTopTitleObservableGet = viewModelTopTitleObservable.get();
                }
            }
        }
        // The top title goes to mboundView1, the VIP text to mboundView2 and the list title to
        // mboundView3.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTopTitleObservableGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelVipTextLiveDataGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelVipListTitleObservableGet);
        }
        // Only an invalidateAll pass attaches the listener; setViewModel alone never does.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView4.setOnClickListener(mCallback34);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.telsavan.hidepoem.ui.vip.VipViewModel viewModel = mViewModel;



        // The view model is read when the click happens; if none is set, the click is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.vipprivacyClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.vipTextLiveData
        flag 1 (0x2L): viewModel.vipListTitleObservable
        flag 2 (0x4L): viewModel.topTitleObservable
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
