/*
 * Shows the string held in the view model's conentLiveData in a single text view. setViewModel and
 * the LiveData observer raise bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings snapshots and clears those bits, re-registers the observer on the current
 * model's LiveData and writes its value. The one mask 0x7 covers every bit, so any change re-reads
 * the model and rewrites the text.
 */
package com.telsavan.hidepoem.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telsavan.hidepoem.BR;
import com.telsavan.hidepoem.R;

/**
 * Binds the agreement text to the view model's conentLiveData. The title is set on the toolbar by
 * the activity itself.
 */
public class ActivityDescriptionTextBindingImpl extends ActivityDescriptionTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The toolbar lands in slot 2 of the array that mapBindings fills.
        sViewsWithIds.put(R.id.toolbar, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityDescriptionTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root layout, 1 the text view and 2 the toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityDescriptionTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot: 0 conentLiveData.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit and replaces the all-ones start value of mDirtyFlags.
                mDirtyFlags = 0x4L;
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
        // Any other id returns false, so callers can tell that the variable was not taken.
        if (BR.viewModel == variableId) {
            setViewModel((com.telsavan.hidepoem.ui.aboutUs.descriptionText.DescriptionTextViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telsavan.hidepoem.ui.aboutUs.descriptionText.DescriptionTextViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets 0x2; the pass tests only 0x7, so this has the same effect as a full rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 matches updateLiveDataRegistration(0, ...) in executeBindings; returning
                // true schedules a rebind.
                return onChangeViewModelConentLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelConentLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelConentLiveData, int fieldId) {
        // LiveData changes are delivered with BR._all as the field id.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // Clearing under the lock means a change that arrives mid-pass raises a new bit and is
            // not lost.
            mDirtyFlags = 0;
        }
        com.telsavan.hidepoem.ui.aboutUs.descriptionText.DescriptionTextViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelConentLiveData = null;
        java.lang.String viewModelConentLiveDataGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.conentLiveData
                    viewModelConentLiveData = viewModel.conentLiveData;
                }
                // Observes conentLiveData in slot 0 and drops any earlier registration. LiveData
                // updates reach this binding only after a lifecycle owner has been set on it.
                updateLiveDataRegistration(0, viewModelConentLiveData);

                if (viewModelConentLiveData != null) {
                    // read viewModel.conentLiveData.getValue()
                    viewModelConentLiveDataGetValue = viewModelConentLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: the model sets a new string, which raises 0x1. The 0x7 test passes, and the
            // text view is rewritten with getValue.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelConentLiveDataGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.conentLiveData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
