/*
 * Binds the collection screen layout to a CollectionViewModel and turns the view model's
 * emptyLiveData flag into the visibility of the list and of mboundView1. Changes arrive three
 * ways, each setting a dirty bit: setViewModel sets 0x2, a change in the observed emptyLiveData
 * field sets 0x1 through onFieldChange, and invalidateAll sets 0x4. requestRebind then schedules
 * executeBindings, which reads and clears the bits under the object lock and applies only what
 * they call for. Clicks on mboundView2 are forwarded to the view model's toMakeClick.
 */
package com.telsavan.hidepoem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsavan.hidepoem.BR;
import com.telsavan.hidepoem.R;

public class FragmentCollectionBindingImpl extends FragmentCollectionBinding implements com.telsavan.hidepoem.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // v_statusView has no binding expression, so it is reached only by id, in slot 4 of the
        // 5-slot bindings array; slots 0 to 3 hold the root and the views this binding updates.
        sViewsWithIds.put(R.id.v_statusView, 4);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    /**
     * Dirty bits: 0x1 means emptyLiveData changed, 0x2 means a new view model, and 0x4 means a
     * full refresh. The field starts as all ones, and the constructor's invalidateAll narrows it
     * to 0x4.
     */
    private long mDirtyFlags = -1L;
    public FragmentCollectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 5-slot array of views, which the private constructor casts into
        // typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots: only emptyLiveData, which executeBindings
        // registers as slot 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag once the view is mapped, so the tag no longer carries the layout marker.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Built with this binding as its listener and source id 1; it is attached to mboundView2
        // only on a 0x4 pass.
        mCallback35 = new com.telsavan.hidepoem.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass, so the click listener and the default visibilities are applied
        // even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x4 alone runs every guarded block in
                // executeBindings, because both masks there (0x7 and 0x4) include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a pass has been requested but executeBindings has not yet
            // consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.telsavan.hidepoem.ui.collection.CollectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telsavan.hidepoem.ui.collection.CollectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that its viewModel property changed; the views
        // themselves update later, when the scheduled pass runs.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration; slot 0 is emptyLiveData,
        // and unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyLiveData((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmptyLiveData(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelEmptyLiveData, int fieldId) {
        // Only a whole-object notification (BR._all), which is what ObservableField.set sends,
        // sets bit 0x1; other property ids return false and trigger no pass.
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
        // Takes and clears the bits together, so a change that arrives during this pass sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        androidx.databinding.ObservableField<java.lang.Boolean> viewModelEmptyLiveData = null;
        java.lang.Boolean viewModelEmptyLiveDataBoolean = null;
        boolean viewModelEmptyLiveDataSafeUnbox = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyLiveodel = 0;
        int viewModelEmptyLiveDataVisiblemboundView0AndroidxDatab = 0;
        com.telsavan.hidepoem.ui.collection.CollectionViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.emptyLiveData
                    viewModelEmptyLiveData = viewModel.emptyLiveData;
                }
                // Moves observation slot 0 onto the current field; when the view model or its
                // field is null, this drops the previous registration.
                updateRegistration(0, viewModelEmptyLiveData);

                if (viewModelEmptyLiveData != null) {
                    // read viewModel.emptyLiveData.get()
                    viewModelEmptyLiveDataBoolean = viewModelEmptyLiveData.get();
                }

                // safeUnbox turns a null Boolean into false, so a missing view model or an unset
                // field counts as not empty.
                viewModelEmptyLiveDataSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmptyLiveDataBoolean);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelEmptyLiveDataSafeUnbox) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

                // an empty collection hides the list and shows the empty hint instead
                androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyLiveodel = viewModelEmptyLiveDataSafeUnbox ? android.view.View.GONE : android.view.View.VISIBLE;
                // Example: emptyLiveData holding true makes mboundView1 VISIBLE and the list GONE;
                // false or null gives the list VISIBLE and mboundView1 GONE.
                viewModelEmptyLiveDataVisiblemboundView0AndroidxDatab = viewModelEmptyLiveDataSafeUnbox ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView1.setVisibility(viewModelEmptyLiveDataVisiblemboundView0AndroidxDatab);
            this.recyclerView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyLiveodel);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Set only on a 0x4 pass, because the callback reads mViewModel at click time and so
            // needs no rebinding when the view model changes.
            this.mboundView2.setOnClickListener(mCallback35);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.telsavan.hidepoem.ui.collection.CollectionViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;



        // A click that comes before any view model is set is dropped; sourceId is not checked,
        // since this binding creates only one callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.toMakeClick();
        }
    }
}
