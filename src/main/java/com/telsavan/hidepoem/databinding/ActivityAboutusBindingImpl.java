/*
 * Turns an AboutUsViewModel into view state: the version string fills one text view, three text
 * views pass clicks to the model, and the last of these follows isUserLoginField. Setters and
 * observer callbacks only raise bits in mDirtyFlags under the object lock and ask for a rebind.
 * executeBindings later snapshots and clears those bits, re-reads just the model fields whose
 * masks match, moves observers onto them and writes the views. Click listeners carry a source id
 * that _internalCallbackOnClick switches on to pick the model method.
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

/**
 * Binds the version text, the three rows' clicks (agreement, privacy policy, account deletion) and
 * shows the account deletion row only to a logged-in user.
 */
public class ActivityAboutusBindingImpl extends ActivityAboutusBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The value is the slot in the array that mapBindings fills, so the toolbar arrives at
        // index 5.
        sViewsWithIds.put(R.id.toolbar, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Receives the version string.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Click source 1, which calls showYhxy.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Click source 2, which calls showYszc.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Click source 3, which calls zhuxiao; its visibility also follows isUserLoginField.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    private final View.OnClickListener mCallback30;
    /**
     * Each listener is built once with its source id and reused across rebinds.
     */
    private final View.OnClickListener mCallback31;
    private final View.OnClickListener mCallback32;

    public ActivityAboutusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: indexes 0 to 4 hold the tagged views and index 5 holds the toolbar from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityAboutusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 isUserLoginField, 1 versionObservableField.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the view, which is now held directly in a
        // field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Marks the root so the binding can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback30 = new OnClickListener(this, 1);
        mCallback31 = new OnClickListener(this, 2);
        mCallback32 = new OnClickListener(this, 3);
        // Replaces the all-ones start value of mDirtyFlags with the single full-rebind bit and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone reaches every branch of executeBindings. It lies in the 0xf, 0xd and
                // 0xe masks and is the only bit that sets the click listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a rebind is due, including one raised after the last pass
            // began.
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
            setViewModel((com.telsavan.hidepoem.ui.aboutUs.AboutUsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telsavan.hidepoem.ui.aboutUs.AboutUsViewModel ViewModel) {
        // The field is written before the flag, so the pass scheduled next reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe, so a new model re-reads both observed fields. It is
            // not in 0x8, so the listeners are not set again.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding object itself that viewModel changed; this is separate
        // from refreshing the views.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot numbers match the first argument of updateRegistration in executeBindings.
                // Returning true makes the base class schedule a rebind.
                return onChangeViewModelIsUserLoginField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelVersionObservableField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsUserLoginField(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsUserLoginField, int fieldId) {
        // ObservableField.set reports its change under BR._all, so any other id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Example: the login state flips and this sets 0x1. The next pass matches only
                    // the 0xd mask, so the row's visibility is refreshed and the version text is
                    // left alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVersionObservableField(androidx.databinding.ObservableField<java.lang.String> ViewModelVersionObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Sets 0x2, which only the 0xe mask matches, so only the version text is
                    // rewritten.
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
            // Snapshotting and clearing under the lock means a change that arrives mid-pass raises
            // a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telsavan.hidepoem.ui.aboutUs.AboutUsViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsUserLoginField = null;
        boolean viewModelIsUserLoginFieldSafeUnbox = false;
        int viewModelIsUserLoginFieldViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelVersionObservableField = null;
        java.lang.String viewModelVersionObservableFieldGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = 0x8 | 0x4 | 0x1, for the deletion row's visibility.
            if ((dirtyFlags & 0xdL) != 0) {

                    // With no model the field stays null, which ends in GONE for the row.
                    if (viewModel != null) {
                        // read viewModel.isUserLoginField
                        viewModelIsUserLoginField = viewModel.isUserLoginField;
                    }
                    // Moves the slot-0 observer to the current field; a null field drops the
                    // earlier registration, so a replaced model no longer drives this binding.
                    updateRegistration(0, viewModelIsUserLoginField);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isUserLoginField.get())
                    viewModelIsUserLoginFieldSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsUserLoginField != null ? viewModelIsUserLoginField.get() : null);
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelIsUserLoginFieldSafeUnbox) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read viewModel.isUserLoginField.get() ? View.VISIBLE : View.GONE
                    viewModelIsUserLoginFieldViewVISIBLEViewGONE = ((viewModelIsUserLoginFieldSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xe = 0x8 | 0x4 | 0x2, for the version text.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.versionObservableField
                        viewModelVersionObservableField = viewModel.versionObservableField;
                    }
                    // Same re-registration for slot 1; a null field or value leaves the text null.
                    updateRegistration(1, viewModelVersionObservableField);

                    if (viewModelVersionObservableField != null) {
                        // read viewModel.versionObservableField.get()
                        viewModelVersionObservableFieldGet = viewModelVersionObservableField.get();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Runs for a new model, a version change or a full rebind. The adapter skips the write
            // when the text already matches.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelVersionObservableFieldGet);
        }
        // Listeners are set only on a full rebind; they read mViewModel at click time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView2.setOnClickListener(mCallback30);
            this.mboundView3.setOnClickListener(mCallback31);
            this.mboundView4.setOnClickListener(mCallback32);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The local defaults to 0, which is View.VISIBLE. Without this 0xd guard, a
            // version-only change would show the row.
            this.mboundView4.setVisibility(viewModelIsUserLoginFieldViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Clicks are dropped while no view model is set.
        switch(sourceId) {
            case 1: {
                com.telsavan.hidepoem.ui.aboutUs.AboutUsViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.showYhxy();
                }
                break;
            }
            case 2: {
                com.telsavan.hidepoem.ui.aboutUs.AboutUsViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.showYszc();
                }
                break;
            }
            case 3: {
                com.telsavan.hidepoem.ui.aboutUs.AboutUsViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.zhuxiao();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isUserLoginField
        flag 1 (0x2L): viewModel.versionObservableField
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.isUserLoginField.get() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.isUserLoginField.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
