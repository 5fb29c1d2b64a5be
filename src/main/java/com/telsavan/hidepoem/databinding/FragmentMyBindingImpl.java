/*
 * Binds the fragment_my layout: it locates the layout's views, wires their click and long-click
 * events to MyViewModel methods, and keeps the reward-ad views in step with two observable fields
 * of the model. Changes are recorded as bits in mDirtyFlags by setViewModel, by onFieldChange when
 * a registered field fires, or by invalidateAll, and each of these requests a rebind.
 * executeBindings then takes and clears those bits under the object's lock, reads the model's
 * fields, re-registers them as local fields 0 and 1, and writes only the view properties whose
 * bits were set. Listeners are created once in the constructor and attached on the first pass,
 * which the 0x8 flag forces.
 */
package com.telsavan.hidepoem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsavan.hidepoem.BR;
import com.telsavan.hidepoem.R;
import com.telsavan.hidepoem.generated.callback.OnClickListener;
import com.telsavan.hidepoem.generated.callback.OnLongClickListener;

/**
 * Implements both Listener interfaces so that the listener objects built in the constructor, each
 * created with this binding and a source id, can report back through the two _internalCallback
 * methods.
 */
public class FragmentMyBindingImpl extends FragmentMyBinding implements com.telsavan.hidepoem.generated.callback.OnClickListener.Listener, com.telsavan.hidepoem.generated.callback.OnLongClickListener.Listener {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that are reached only by id to their slots 13–22 in the bindings
        // array. Slots 0–12 hold the root and the views that get listeners or bound values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_statusView, 13);
        sViewsWithIds.put(R.id.ttv_my_title, 14);
        sViewsWithIds.put(R.id.iv_my_avator, 15);
        sViewsWithIds.put(R.id.tv_my_score, 16);
        sViewsWithIds.put(R.id.iv_mt_vip_yes_logo, 17);
        sViewsWithIds.put(R.id.v_mt_vip_yes_center, 18);
        sViewsWithIds.put(R.id.tv_mt_vip_yes_title, 19);
        sViewsWithIds.put(R.id.iv_mt_vip_no_logo, 20);
        sViewsWithIds.put(R.id.tv_mt_vip_no_title, 21);
        sViewsWithIds.put(R.id.bannerAdView, 22);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Kept as private fields because the base class exposes none for these three rows. They
     * receive share (8), kefu (9) and about-us (11) clicks.
     */
    @Nullable
    private final com.telsavan.hidepoem.view.SettingItemView mboundView11;
    /**
     * Shows the adRewardLiveData text.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @Nullable
    private final com.telsavan.hidepoem.view.SettingItemView mboundView8;
    @Nullable
    private final com.telsavan.hidepoem.view.SettingItemView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnLongClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback3;

    public FragmentMyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the slot count, one for each index 0–22 used below. mapBindings walks the root
        // view and returns the views placed in those slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of local observable fields, matching the two cases in onFieldChange and
        // the ids 0 and 1 passed to updateRegistration. Each cast picks a view from its slot; for
        // example, slot 22 is the banner and slot 1 is the username text.
        super(bindingComponent, root, 2
            , (com.telsavan.hidepoem.ad.ttView.BannerView) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (com.telsavan.hidepoem.view.SettingItemView) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (com.telsavan.hidepoem.view.SettingItemView) bindings[7]
            , (com.telsavan.hidepoem.view.SettingItemView) bindings[10]
            , (com.telsavan.hidepoem.view.TopTitleView) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[13]
            );
        // Resets the tag to null on every view taken from slots 0–12 once it is held in a field.
        // Views in slots 13–22 keep their tags.
        this.cvMyVipstatusIs.setTag(null);
        this.cvMyVipstatusNo.setTag(null);
        this.llMyLogout.setTag(null);
        this.llMyShowad.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (com.telsavan.hidepoem.view.SettingItemView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (com.telsavan.hidepoem.view.SettingItemView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.telsavan.hidepoem.view.SettingItemView) bindings[9];
        this.mboundView9.setTag(null);
        this.sivMufragmentEncourage.setTag(null);
        this.sivMufragmentSetting.setTag(null);
        this.tvMtVipYesVipdate.setTag(null);
        this.tvMyUsername.setTag(null);
        // Attaches this binding to the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback11 = new OnClickListener(this, 10);
        mCallback8 = new OnClickListener(this, 7);
        mCallback6 = new OnClickListener(this, 5);
        mCallback4 = new OnClickListener(this, 3);
        mCallback2 = new OnClickListener(this, 1);
        // The logout row also gets a long-click listener with id 11, which goes to
        // _internalCallbackOnLongClick rather than the click switch.
        mCallback12 = new OnLongClickListener(this, 11);
        mCallback10 = new OnClickListener(this, 9);
        mCallback9 = new OnClickListener(this, 8);
        mCallback7 = new OnClickListener(this, 6);
        mCallback5 = new OnClickListener(this, 4);
        mCallback3 = new OnClickListener(this, 2);
        // Sets the initial-binding flag so the first pass attaches every listener. Because 0x8
        // also lies in the 0xd and 0xe masks, that pass reads both model fields too.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so the all-ones start value or any pending
                // bits are replaced by 0x8. That still enters every branch of executeBindings,
                // because 0x8 & 0xf, 0xd, 0xe and 0x8 are all nonzero.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do. The flags are read under the
            // same lock that writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than BR.viewModel, telling the caller this
        // layout has no such variable. A value of the wrong type makes the cast throw
        // ClassCastException.
        boolean variableSet = true;
        // 6: id of the viewModel variable
        if (BR.viewModel == variableId) {
            setViewModel((com.telsavan.hidepoem.ui.my.MyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telsavan.hidepoem.ui.my.MyViewModel ViewModel) {
        // A null model is accepted. The next pass then passes null to updateRegistration for both
        // fields, sets both alphas to 0.3f and passes null as the ad-reward text.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both the 0xd and 0xe masks, so a new model refreshes the alpha and
            // the text together.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding's own viewModel property before the rebind is
        // requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration in executeBindings: 0 for
        // adRewardUsableField and 1 for adRewardLiveData. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAdRewardUsableField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelAdRewardLiveData((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAdRewardUsableField(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelAdRewardUsableField, int fieldId) {
        // 0: the whole observable changed
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true reports that the binding is now dirty. Notifications for a specific
            // property id are ignored and return false.
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAdRewardLiveData(androidx.databinding.ObservableField<java.lang.String> ViewModelAdRewardLiveData, int fieldId) {
        // Uses the same rule as above but sets bit 0x2. Only the 0xe mask tests that bit (0x2 &
        // 0xd is 0), so only the text is refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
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
            // Snapshots and clears the flags in one locked step, so a change that arrives while
            // the views are being written sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model once into a local, so the whole pass works on the same model even if
        // setViewModel runs meanwhile.
        com.telsavan.hidepoem.ui.my.MyViewModel viewModel = mViewModel;
        float viewModelAdRewardUsableFieldFloat10fFloat03f = 0;
        java.lang.String viewModelAdRewardLiveDataValue = null;
        boolean viewModelAdRewardUsableFieldIsEnable=false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelAdRewardUsableField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAdRewardLiveData = null;

        // 0xf covers bits 0–3, which are all the reasons to read from the model.
        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd = 0x1 | 0x4 | 0x8, meaning the usable field changed, a new model was set, or
                // this is the first pass. For example, a usable-field change alone (0x1) enters
                // here but skips the 0xe block.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.adRewardUsableField
                            viewModelAdRewardUsableField = viewModel.adRewardUsableField;
                        }
                        // Registers on every pass, with null when the model is missing, so local
                        // field 0 follows the current model's field and its changes reach
                        // onFieldChange case 0.
                        updateRegistration(0, viewModelAdRewardUsableField);

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.adRewardUsableField.get())
                        viewModelAdRewardUsableFieldIsEnable = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAdRewardUsableField != null ? viewModelAdRewardUsableField.get() : null);
                    if((dirtyFlags & 0xdL) != 0) {
                        if(viewModelAdRewardUsableFieldIsEnable) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                        // read viewModel.adRewardUsableField.get() ? 1.0f : 0.3f
                        viewModelAdRewardUsableFieldFloat10fFloat03f = ((viewModelAdRewardUsableFieldIsEnable) ? (1.0f) : (0.3f));
                }
                // 0xe = 0x2 | 0x4 | 0x8. For example, a change to adRewardLiveData alone (0x2)
                // refreshes only the text, not the alpha.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.adRewardLiveData
                            viewModelAdRewardLiveData = viewModel.adRewardLiveData;
                        }
                        updateRegistration(1, viewModelAdRewardLiveData);

                        // read viewModel.adRewardLiveData.get()
                        viewModelAdRewardLiveDataValue = viewModelAdRewardLiveData != null ? viewModelAdRewardLiveData.get() : null;
                }
        }
        // Only the first pass attaches listeners. Later passes leave them in place because the
        // listener objects never change.
        if ((dirtyFlags & 0x8L) != 0) {

            // Both VIP cards lead to vipClick, one through id 3 and the other through id 4.
            this.cvMyVipstatusIs.setOnClickListener(mCallback4);
            this.cvMyVipstatusNo.setOnClickListener(mCallback5);
            this.llMyLogout.setOnClickListener(mCallback11);
            this.llMyLogout.setOnLongClickListener(mCallback12);
            this.llMyShowad.setOnClickListener(mCallback3);
            this.mboundView11.setOnClickListener(mCallback10);
            this.mboundView8.setOnClickListener(mCallback7);
            this.mboundView9.setOnClickListener(mCallback8);
            this.sivMufragmentEncourage.setOnClickListener(mCallback6);
            this.sivMufragmentSetting.setOnClickListener(mCallback9);
            this.tvMyUsername.setOnClickListener(mCallback2);
        }
        // A true usable value gives alpha 1.0f; false or missing gives 0.3f. For example, a null
        // field or a null value unboxes to false, so both the ad row and the VIP date text fade to
        // 0.3f.
        if ((dirtyFlags & 0xdL) != 0) {
            // setAlpha needs API 11

            if(getBuildSdkInt()>= 11){ this.llMyShowad.setAlpha(viewModelAdRewardUsableFieldFloat10fFloat03f);
            this.tvMtVipYesVipdate.setAlpha(viewModelAdRewardUsableFieldFloat10fFloat03f);}
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The text comes straight from adRewardLiveData.get() and is null when the model or
            // the field is absent.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelAdRewardLiveDataValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id the firing listener was created with. Ids 1–10 each map to one model
        // method, and any other id does nothing. With no model set, the click is dropped without
        // effect.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.telsavan.hidepoem.ui.my.MyViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.loginClick();
                }
                break;
            }
            case 2: {
                com.telsavan.hidepoem.ui.my.MyViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.adAddClick();
                }
                break;
            }
            case 3: {
                com.telsavan.hidepoem.ui.my.MyViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.vipClick();
                }
                break;
            }
            // Id 4 comes from the second VIP card; both cards end in vipClick.
            case 4: {
                com.telsavan.hidepoem.ui.my.MyViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.vipClick();
                }
                break;
            }
            case 5: {
                com.telsavan.hidepoem.ui.my.MyViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.encourageClick();
                }
                break;
            }
            case 6: {
                com.telsavan.hidepoem.ui.my.MyViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.shareClick();
                }
                break;
            }
            case 7: {
                com.telsavan.hidepoem.ui.my.MyViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.kefuClick();
                }
                break;
            }
            case 8: {
                com.telsavan.hidepoem.ui.my.MyViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.settingClick();
                }
                break;
            }
            case 9: {
                com.telsavan.hidepoem.ui.my.MyViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.aboutusClick();
                }
                break;
            }
            // Id 10 is the logout row's click; its long click is handled separately with id 11.
            case 10: {
                com.telsavan.hidepoem.ui.my.MyViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.logoutClick();
                }
                break;
            }
        }
    }
    /**
     * Ignores sourceId because only one long-click listener exists (id 11, on the logout row). It
     * returns copyId's result, or false when no model is set, which leaves the long press
     * unconsumed.
     */
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.telsavan.hidepoem.ui.my.MyViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            return viewModel.copyId();
        }
    return false;
}
// dirty flag
private  long mDirtyFlags = 0xffffffffffffffffL;
/* flag mapping
        flag 0 (0x1L): viewModel.adRewardUsableField
        flag 1 (0x2L): viewModel.adRewardLiveData
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): initial binding (listeners)
        flag 4 (0x10L): viewModel.adRewardUsableField.get() ? 1.0f : 0.3f, false branch
        flag 5 (0x20L): viewModel.adRewardUsableField.get() ? 1.0f : 0.3f, true branch
    flag mapping end*/
}
