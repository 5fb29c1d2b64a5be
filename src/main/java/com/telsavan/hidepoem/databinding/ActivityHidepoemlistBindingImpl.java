/*
 * Turns a HidePoemListViewModel into two pieces of view state. hidecontentField fills a header
 * text view, and hasDataLiveData, an ObservableField of Boolean, switches a second text view
 * between VISIBLE and GONE. Setters and observable callbacks raise bits in mDirtyFlags under the
 * object lock and request a rebind. executeBindings snapshots and clears those bits, re-reads only
 * the fields whose masks match, moves observers onto them and writes the views. The recycler view,
 * status view and toolbar are found by id and left to the caller.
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
 * Binds the hidden characters to a header text and shows the no-result hint while hasDataLiveData
 * is true (the view model sets it true only when a request returns no list).
 */
public class ActivityHidepoemlistBindingImpl extends ActivityHidepoemlistBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots in the array that mapBindings fills: 3 is the status view, 4 the toolbar and 5 the
        // recycler view.
        sViewsWithIds.put(R.id.statusView, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityHidepoemlistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 to 2 are the tagged views and 3 to 5 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityHidepoemlistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 hasDataLiveData, 1 hidecontentField.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with the full-rebind bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in the 0xf, 0xd and 0xe masks, so a full rebind refreshes both views.
                mDirtyFlags = 0x8L;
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
            setViewModel((com.telsavan.hidepoem.ui.hidepoemList.HidePoemListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telsavan.hidepoem.ui.hidepoemList.HidePoemListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe, so a new model re-reads both fields and moves both
            // observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot numbers match updateRegistration in executeBindings; returning true makes
                // the base class schedule a rebind.
                return onChangeViewModelHasDataLiveData((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelHidecontentField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasDataLiveData(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHasDataLiveData, int fieldId) {
        // ObservableField.set reports under BR._all, so other ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Example: hasDataLiveData is set to true and raises 0x1. The next pass
                    // matches only 0xd, so it shows the hint without touching the header text.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHidecontentField(androidx.databinding.ObservableField<java.lang.String> ViewModelHidecontentField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Raises 0x2, which only 0xe matches, so only the header text is rewritten.
                    mDirtyFlags |= 0x2L;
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
            // Clearing under the lock means a change that arrives mid-pass raises a new bit and
            // schedules another pass.
            mDirtyFlags = 0;
        }
        com.telsavan.hidepoem.ui.hidepoemList.HidePoemListViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelHasDataLiveData = null;
        boolean viewModelHasDataLiveDataSafeUnbox = false;
        int viewModelHasDataLiveDataViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelHidecontentField = null;
        java.lang.String viewModelHidecontentFieldGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = 0x8 | 0x4 | 0x1, for the hint visibility.
            if ((dirtyFlags & 0xdL) != 0) {

                    // With no model both fields stay null, which hides the hint and clears the
                    // header.
                    if (viewModel != null) {
                        // read viewModel.hasDataLiveData
                        viewModelHasDataLiveData = viewModel.hasDataLiveData;
                    }
                    // Moves slot 0's observer to the current field, so a replaced model stops
                    // driving the hint.
                    updateRegistration(0, viewModelHasDataLiveData);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasDataLiveData.get())
                    viewModelHasDataLiveDataSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasDataLiveData != null ? viewModelHasDataLiveData.get() : null);
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelHasDataLiveDataSafeUnbox) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read viewModel.hasDataLiveData.get() ? View.VISIBLE : View.GONE
                    viewModelHasDataLiveDataViewVISIBLEViewGONE = ((viewModelHasDataLiveDataSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xe = 0x8 | 0x4 | 0x2, for the header text.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hidecontentField
                        viewModelHidecontentField = viewModel.hidecontentField;
                    }
                    // Moves slot 1's observer the same way; a null field or value leaves the
                    // header null.
                    updateRegistration(1, viewModelHidecontentField);

                    if (viewModelHidecontentField != null) {
                        // read viewModel.hidecontentField.get()
                        viewModelHidecontentFieldGet = viewModelHidecontentField.get();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The adapter skips the write when the text already matches.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelHidecontentFieldGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The local defaults to 0, which is View.VISIBLE. Without this 0xd guard, a
            // header-only change would show the hint.
            this.mboundView2.setVisibility(viewModelHasDataLiveDataViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hasDataLiveData
        flag 1 (0x2L): viewModel.hidecontentField
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.hasDataLiveData.get() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.hasDataLiveData.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
