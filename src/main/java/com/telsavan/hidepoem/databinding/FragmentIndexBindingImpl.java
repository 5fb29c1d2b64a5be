/*
 * Connects the index screen layout to an IndexViewModel in both directions. Outward,
 * executeBindings copies the two text LiveData values into the two EditTexts, shows only the card
 * that matches the mode in mObservableMoshi, and installs radio-group listeners that forward to
 * the view model. Inward, text watchers push edits back into the LiveData fields, and a click on
 * cvCollection calls toMakePoem. Dirty bits tie these together: 0x1, 0x2 and 0x4 mark changes in
 * the three observed fields, 0x8 marks a new view model and 0x10 a full refresh. Each block of
 * executeBindings runs only when one of the bits in its mask is set.
 */
package com.telsavan.hidepoem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsavan.hidepoem.BR;
import com.telsavan.hidepoem.R;

public class FragmentIndexBindingImpl extends FragmentIndexBinding implements com.telsavan.hidepoem.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_statusView, 13);
        sViewsWithIds.put(R.id.banner_img, 14);
        sViewsWithIds.put(R.id.bannerAdView, 15);
        // These four views have no binding expressions and are reached only by id, in slots 13 to
        // 16 of the 17-slot bindings array; slots 0 to 12 hold the root and the views this binding
        // updates.
        sViewsWithIds.put(R.id.tvCollection, 16);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView1;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView3;
    @NonNull
    private final android.widget.RadioGroup mboundView5;
    @NonNull
    private final android.widget.RadioGroup mboundView8;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    /**
     * The listener objects are kept across passes and pointed at the current view model with
     * setValue, rather than being recreated on each pass.
     */
    private OnCheckedChangeListenerImpl mViewModelOnRgShitiChangedAndroidWidgetRadioGroupOnCheckedChangeListener;
    private OnCheckedChangeListenerImpl1 mViewModelOnRgMoshiChangedAndroidWidgetRadioGroupOnCheckedChangeListener;
    // writes the text of etIndexInput back into viewModel.mCangtouContent
    private androidx.databinding.InverseBindingListener etIndexInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etIndexInput);
            com.telsavan.hidepoem.ui.index.IndexViewModel viewModel = mViewModel;
            // If no view model or LiveData is present, the edit is not stored anywhere.
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMCangtouContent = viewModel.mCangtouContent;
                if (viewModelMCangtouContent != null) {
                    // setValue fires the LiveData observer, which sets bit 0x1 and later calls
                    // setText with the same string. TextViewBindingAdapter.setText skips text that
                    // has not changed, so the round trip stops there.
                    viewModelMCangtouContent.setValue(callbackArg_0);
                }
            }
        }
    };
    // writes the text of etIndexInput2 back into viewModel.mYijingContent
    private androidx.databinding.InverseBindingListener etIndexInput2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etIndexInput2);
            com.telsavan.hidepoem.ui.index.IndexViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMYijingContent = viewModel.mYijingContent;
                if (viewModelMYijingContent != null) {
                    // Same round trip as for etIndexInput, with bit 0x4 taking the place of 0x1.
                    viewModelMYijingContent.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Dirty bits: 0x1 mCangtouContent, 0x2 mObservableMoshi, 0x4 mYijingContent, 0x8 view model
     * replaced, 0x10 full refresh. The field starts as all ones until the constructor's
     * invalidateAll sets it to 0x10.
     */
    private long mDirtyFlags = -1L;
    public FragmentIndexBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentIndexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 observable slots are 0 mCangtouContent, 1 mObservableMoshi and 2 mYijingContent,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.telsavan.hidepoem.ad.ttView.BannerView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[13]
            );
        this.cvCollection.setTag(null);
        this.etIndexInput.setTag(null);
        this.etIndexInput2.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.cardview.widget.CardView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.RadioGroup) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.RadioGroup) bindings[8];
        this.mboundView8.setTag(null);
        this.rbIndexStQyjj.setTag(null);
        this.rbIndexStShici.setTag(null);
        this.rbIndexStWyls.setTag(null);
        this.rbIndexTypeCangtoushi.setTag(null);
        this.rbIndexTypeYijingshi.setTag(null);
        setRootTag(root);
        // The only click callback here, with source id 1; it is attached to cvCollection during a
        // 0x10 pass.
        mCallback29 = new com.telsavan.hidepoem.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x10, so this bit alone reruns all
                // blocks, including the setup that only a full refresh performs.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a requested pass has not yet consumed its bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id other than viewModel returns false and leaves the state unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.telsavan.hidepoem.ui.index.IndexViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telsavan.hidepoem.ui.index.IndexViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 reruns every block except the 0x10 setup, so text, visibility and listeners
            // are all read again from the new model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers are the ones passed to updateLiveDataRegistration and updateRegistration in
        // executeBindings; unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMCangtouContent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMObservableMoshi((androidx.databinding.ObservableField<com.telsavan.hidepoem.constants.DataConstants.MOSHI>) object, fieldId);
            case 2 :
                return onChangeViewModelMYijingContent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMCangtouContent(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMCangtouContent, int fieldId) {
        // A LiveData value change arrives with BR._all and sets bit 0x1; other ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMObservableMoshi(androidx.databinding.ObservableField<com.telsavan.hidepoem.constants.DataConstants.MOSHI> ViewModelMObservableMoshi, int fieldId) {
        // ObservableField.set reports the whole object, which sets bit 0x2 and so reruns the
        // card-visibility block.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMYijingContent(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMYijingContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Sets bit 0x4, which reruns only the etIndexInput2 text update.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears the bits under the lock, so changes made during this pass
        // schedule a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String viewModelMCangtouContentGetValue = null;
        boolean observableMoshiEqualsCANGTOUSHI = false;
        int cangtouCardVisibility = 0;
        java.lang.String viewModelMYijingContentGetValue = null;
        androidx.databinding.ObservableField<com.telsavan.hidepoem.constants.DataConstants.MOSHI> observableMoshi = null;
        int yijingCardVisibility = 0;
        boolean observableMoshiEqualsYIJINGSHI = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMCangtouContent = null;
        com.telsavan.hidepoem.constants.DataConstants.MOSHI observableMoshiGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMYijingContent = null;
        OnCheckedChangeListenerImpl viewModelOnRgShitiChanged = null;
        OnCheckedChangeListenerImpl1 viewModelOnRgMoshiChanged = null;
        com.telsavan.hidepoem.ui.index.IndexViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x19 covers three cases: mCangtouContent changed, a new view model, or a full
            // refresh.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mCangtouContent
                        viewModelMCangtouContent = viewModel.mCangtouContent;
                    }
                    // Re-points LiveData slot 0 at the current field and drops the old observer;
                    // LiveData slots deliver changes only while the binding has a lifecycle owner.
                    updateLiveDataRegistration(0, viewModelMCangtouContent);


                    if (viewModelMCangtouContent != null) {
                        // read viewModel.mCangtouContent.getValue()
                        viewModelMCangtouContentGetValue = viewModelMCangtouContent.getValue();
                    }
            }

            // Mask 0x1a covers three cases: the mode field changed, a new view model, or a full
            // refresh.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mObservableMoshi
                        observableMoshi = viewModel.mObservableMoshi;
                    }
                    // Slot 1 holds a plain ObservableField, so it is watched through a property
                    // callback rather than through a lifecycle.
                    updateRegistration(1, observableMoshi);


                    if (observableMoshi != null) {
                        // read viewModel.mObservableMoshi.get()
                        observableMoshiGet = observableMoshi.get();
                    }


                    // read viewModel.mObservableMoshi.get() == DataConstants.MOSHI.CANGTOUSHI
                    observableMoshiEqualsCANGTOUSHI = (observableMoshiGet) == (com.telsavan.hidepoem.constants.DataConstants.MOSHI.CANGTOUSHI);
                    // read viewModel.mObservableMoshi.get() == DataConstants.MOSHI.YIJINGSHI
                    observableMoshiEqualsYIJINGSHI = (observableMoshiGet) == (com.telsavan.hidepoem.constants.DataConstants.MOSHI.YIJINGSHI);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(observableMoshiEqualsCANGTOUSHI) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(observableMoshiEqualsYIJINGSHI) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // only the card of the selected mode is shown
                    cangtouCardVisibility = observableMoshiEqualsCANGTOUSHI ? android.view.View.VISIBLE : android.view.View.GONE;
                    // Example: mode YIJINGSHI makes mboundView1 GONE and mboundView3 VISIBLE. A
                    // null model, field or value matches neither constant, so both cards are GONE.
                    yijingCardVisibility = observableMoshiEqualsYIJINGSHI ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Mask 0x18: the listeners depend only on which view model is bound, so field changes
            // do not reinstall them.
            if ((dirtyFlags & 0x18L) != 0) {

                    // With no view model, the locals stay null, and setListeners below removes any
                    // earlier listener from its group.
                    if (viewModel != null) {
                        // read viewModel::onRgShitiChanged
                        if (mViewModelOnRgShitiChangedAndroidWidgetRadioGroupOnCheckedChangeListener == null) {
                            mViewModelOnRgShitiChangedAndroidWidgetRadioGroupOnCheckedChangeListener = new OnCheckedChangeListenerImpl();
                        }
                        viewModelOnRgShitiChanged = mViewModelOnRgShitiChangedAndroidWidgetRadioGroupOnCheckedChangeListener.setValue(viewModel);
                    }

                    if (viewModel != null) {
                        // read viewModel::onRgMoshiChanged
                        if (mViewModelOnRgMoshiChangedAndroidWidgetRadioGroupOnCheckedChangeListener == null) {
                            mViewModelOnRgMoshiChangedAndroidWidgetRadioGroupOnCheckedChangeListener = new OnCheckedChangeListenerImpl1();
                        }
                        viewModelOnRgMoshiChanged = mViewModelOnRgMoshiChangedAndroidWidgetRadioGroupOnCheckedChangeListener.setValue(viewModel);
                    }
            }
            // Mask 0x1c covers mYijingContent changed, a new view model, or a full refresh; slot 2
            // is registered the same way as slot 0 above.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mYijingContent
                        viewModelMYijingContent = viewModel.mYijingContent;
                    }
                    updateLiveDataRegistration(2, viewModelMYijingContent);


                    if (viewModelMYijingContent != null) {
                        // read viewModel.mYijingContent.getValue()
                        viewModelMYijingContentGetValue = viewModelMYijingContent.getValue();
                    }
            }
        }
        // Setup done only on a full refresh: the click callback, the text watchers that feed the
        // inverse listeners, and enum tags on the five radio buttons. None of these depend on the
        // view model.
        if ((dirtyFlags & 0x10L) != 0) {

            this.cvCollection.setOnClickListener(mCallback29);
            // The three null hooks leave the inverse listener as the only code that reacts to
            // edits.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etIndexInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etIndexInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etIndexInput2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etIndexInput2androidTextAttrChanged);
            this.rbIndexStQyjj.setTag(com.telsavan.hidepoem.constants.DataConstants.SHITI.SHITI_7);
            this.rbIndexStShici.setTag(com.telsavan.hidepoem.constants.DataConstants.SHITI.SHITI_SHICI);
            this.rbIndexStWyls.setTag(com.telsavan.hidepoem.constants.DataConstants.SHITI.SHITI_5);
            this.rbIndexTypeCangtoushi.setTag(com.telsavan.hidepoem.constants.DataConstants.MOSHI.CANGTOUSHI);
            this.rbIndexTypeYijingshi.setTag(com.telsavan.hidepoem.constants.DataConstants.MOSHI.YIJINGSHI);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Uses the values computed in the 0x1a block, which runs under the same mask.
            this.mboundView1.setVisibility(cangtouCardVisibility);
            this.mboundView3.setVisibility(yijingCardVisibility);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // mboundView5 reports to onRgMoshiChanged and mboundView8 to onRgShitiChanged. No
            // inverse listener is passed, so the binding does not write the checked state back on
            // its own.
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.mboundView5, (android.widget.RadioGroup.OnCheckedChangeListener)viewModelOnRgMoshiChanged, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.mboundView8, (android.widget.RadioGroup.OnCheckedChangeListener)viewModelOnRgShitiChanged, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null value, from a missing model or an unset LiveData, is passed through as is,
            // and setText shows it as empty text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etIndexInput, viewModelMCangtouContentGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etIndexInput2, viewModelMYijingContentGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.telsavan.hidepoem.ui.index.IndexViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // A click on cvCollection is dropped while no view model is set; sourceId is not
            // checked, since this binding has a single callback.
            viewModel.toMakePoem();
        }
    }

    /**
     * Adapts RadioGroup's listener interface to onRgShitiChanged on the view model it was last
     * given.
     */
    public static class OnCheckedChangeListenerImpl implements android.widget.RadioGroup.OnCheckedChangeListener{
        private com.telsavan.hidepoem.ui.index.IndexViewModel value;
        public OnCheckedChangeListenerImpl setValue(com.telsavan.hidepoem.ui.index.IndexViewModel value) {
            this.value = value;
            // Returning null for a null model means the caller installs no listener, so
            // onCheckedChanged runs only after value has been set to a model.
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.RadioGroup arg0, int arg1) {
            this.value.onRgShitiChanged(arg0, arg1); 
        }
    }
    /**
     * Same adapter for onRgMoshiChanged, kept separately so that the two groups have distinct
     * listeners.
     */
    public static class OnCheckedChangeListenerImpl1 implements android.widget.RadioGroup.OnCheckedChangeListener{
        private com.telsavan.hidepoem.ui.index.IndexViewModel value;
        public OnCheckedChangeListenerImpl1 setValue(com.telsavan.hidepoem.ui.index.IndexViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.RadioGroup arg0, int arg1) {
            this.value.onRgMoshiChanged(arg0, arg1); 
        }
    }
}
