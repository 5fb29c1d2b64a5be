/*
 * Binds a WriteViewModel to this fragment layout's views: seven String ObservableFields on the
 * view model fill seven TextViews, and nine click callbacks send taps back to view-model methods.
 * All methods share one mDirtyFlags bit set, guarded by a lock on this binding, that records what
 * changed. setViewModel marks the view-model bit, onFieldChange marks the bit of whichever
 * observable fired, and invalidateAll marks the full-refresh bit. requestRebind schedules
 * executeBindings, which takes and clears the bits, re-registers and re-reads only the affected
 * observables, and pushes their values to the views. Clicks enter through
 * _internalCallbackOnClick, which reads the current view model and dispatches on the callback's
 * source id.
 */
package com.telsavan.hidepoem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsavan.hidepoem.BR;
import com.telsavan.hidepoem.R;

public class FragmentWriteBindingImpl extends FragmentWriteBinding implements com.telsavan.hidepoem.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because mapBindings is given no included layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that carry no binding expressions to slots 12 to 14 of the
        // bindings array, where the superclass constructor reads them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_statusView, 12);
        sViewsWithIds.put(R.id.bannerAdView, 13);
        sViewsWithIds.put(R.id.tvCollection, 14);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Views 1, 2, 4 to 8 and 11 are held here rather than in the base class. 1 and 2 only show
     * text, 4 to 8 show text and also take clicks, and 11 only takes clicks.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback17;
    /**
     * Listeners are built once in the constructor and attached only in a pass with flag 0x100. The
     * number in a field's name is not its source id: mCallback13, for example, carries source id
     * 1.
     */
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback18;

    /**
     * mapBindings walks the inflated root and fills a 15-slot array, indices 0 to 14, with the
     * marked views and those listed in sViewsWithIds. The private constructor then casts each
     * slot.
     */
    public FragmentWriteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentWriteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the count of local observable fields, ids 0 to 6, the same ids used by
        // updateRegistration and onFieldChange. The listed slots become the base class's public
        // view fields.
        super(bindingComponent, root, 7
            , (com.telsavan.hidepoem.ad.ttView.BannerView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (com.telsavan.hidepoem.view.CollectionView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[12]
            );
        // Clears the tag that marked the view for mapBindings, once the view has been found.
        this.cvCollection.setTag(null);
        this.cvItemHidepoemresultIscollection.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback17 = new com.telsavan.hidepoem.generated.callback.OnClickListener(this, 5);
        // Each listener gets this binding as its Listener plus a source id from 1 to 9, the value
        // _internalCallbackOnClick switches on.
        mCallback15 = new com.telsavan.hidepoem.generated.callback.OnClickListener(this, 3);
        mCallback13 = new com.telsavan.hidepoem.generated.callback.OnClickListener(this, 1);
        mCallback21 = new com.telsavan.hidepoem.generated.callback.OnClickListener(this, 9);
        mCallback19 = new com.telsavan.hidepoem.generated.callback.OnClickListener(this, 7);
        mCallback20 = new com.telsavan.hidepoem.generated.callback.OnClickListener(this, 8);
        mCallback16 = new com.telsavan.hidepoem.generated.callback.OnClickListener(this, 4);
        mCallback14 = new com.telsavan.hidepoem.generated.callback.OnClickListener(this, 2);
        mCallback18 = new com.telsavan.hidepoem.generated.callback.OnClickListener(this, 6);
        // Runs after the listeners exist: it sets flag 0x100, so the first executeBindings both
        // attaches them and reads every observable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, overwriting the field's initial all-ones value. 0x100 alone
        // still satisfies every mask in executeBindings, since each mask includes that bit, so the
        // next pass redoes everything.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the initial all-ones value, means a binding pass is still owed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted. Any other id changes nothing and returns false, so the
        // caller learns the variable does not belong to this layout. A value that is not a
        // WriteViewModel fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.telsavan.hidepoem.ui.write.WriteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.telsavan.hidepoem.ui.write.WriteViewModel ViewModel) {
        // The model is stored before the bit is set, so a pass started by that bit sees the new
        // model. 0x80 is in every observable mask, so all seven observables are re-read and
        // re-registered. Listeners are guarded by 0x100 alone and are not reattached.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of this binding that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 jieqi, 1 title, 2 content, 3
        // auth, 4 poem, 5 lunar, 6 tag. An unknown id marks nothing and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelJieqiObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTitleObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelContentObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelAuthObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPoemObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelLunarObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelTagObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelJieqiObservable(androidx.databinding.ObservableField<java.lang.String> ViewModelJieqiObservable, int fieldId) {
        // Only a whole-object change counts. ObservableField.set reports BR._all, so a set sets
        // bit 0x1 and returns true, and the caller then requests a rebind. Any other field id
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleObservable(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentObservable(androidx.databinding.ObservableField<java.lang.String> ViewModelContentObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAuthObservable(androidx.databinding.ObservableField<java.lang.String> ViewModelAuthObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPoemObservable(androidx.databinding.ObservableField<java.lang.String> ViewModelPoemObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLunarObservable(androidx.databinding.ObservableField<java.lang.String> ViewModelLunarObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * tagObservable has the highest observable bit, 0x40, just below the view-model bit 0x80.
     */
    private boolean onChangeViewModelTagObservable(androidx.databinding.ObservableField<java.lang.String> ViewModelTagObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * One pass reads only the observables whose bits are set, updates their TextViews, and
     * attaches click listeners only on a full refresh.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change that arrives while views
            // are being updated sets fresh bits and causes another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts null. With a null viewModel, each re-read block registers null, which
        // stops listening to the old observable, and the matching TextView is set from a null
        // String.
        java.lang.String viewModelJieqiObservableGet = null;
        java.lang.String viewModelTitleObservableGet = null;
        java.lang.String viewModelContentObservableGet = null;
        java.lang.String viewModelAuthObservableGet = null;
        java.lang.String viewModelPoemObservableGet = null;
        com.telsavan.hidepoem.ui.write.WriteViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelJieqiObservable = null;
        java.lang.String viewModelLunarObservableGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleObservable = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelContentObservable = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAuthObservable = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPoemObservable = null;
        java.lang.String viewModelTagObservableGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLunarObservable = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTagObservable = null;

        // 0x1ff covers all nine bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is jieqi's bit 0x1 plus the view-model bit 0x80 and the full-refresh bit
            // 0x100. After setViewModel only 0x80 is set, and 0x80 & 0x181 = 0x80, so this block
            // runs. After a jieqi change only 0x1 is set, so only this block and the mboundView1
            // update run.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.jieqiObservable
                        viewModelJieqiObservable = viewModel.jieqiObservable;
                    }
                    // Moves listener slot 0 to the current observable and drops the old one, so a
                    // later set on it calls onFieldChange with id 0.
                    updateRegistration(0, viewModelJieqiObservable);


                    if (viewModelJieqiObservable != null) {
                        // read viewModel.jieqiObservable.get()
                        viewModelJieqiObservableGet = viewModelJieqiObservable.get();
                    }
            }
            // Each remaining observable follows the same pattern: its own bit (0x2, 0x4, 0x8,
            // 0x10, 0x20 or 0x40) combined with 0x180, and a registration slot equal to that bit's
            // position.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleObservable
                        viewModelTitleObservable = viewModel.titleObservable;
                    }
                    updateRegistration(1, viewModelTitleObservable);


                    if (viewModelTitleObservable != null) {
                        // read viewModel.titleObservable.get()
                        viewModelTitleObservableGet = viewModelTitleObservable.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contentObservable
                        viewModelContentObservable = viewModel.contentObservable;
                    }
                    updateRegistration(2, viewModelContentObservable);


                    if (viewModelContentObservable != null) {
                        // read viewModel.contentObservable.get()
                        viewModelContentObservableGet = viewModelContentObservable.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.authObservable
                        viewModelAuthObservable = viewModel.authObservable;
                    }
                    updateRegistration(3, viewModelAuthObservable);


                    if (viewModelAuthObservable != null) {
                        // read viewModel.authObservable.get()
                        viewModelAuthObservableGet = viewModelAuthObservable.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.poemObservable
                        viewModelPoemObservable = viewModel.poemObservable;
                    }
                    updateRegistration(4, viewModelPoemObservable);


                    if (viewModelPoemObservable != null) {
                        // read viewModel.poemObservable.get()
                        viewModelPoemObservableGet = viewModelPoemObservable.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lunarObservable
                        viewModelLunarObservable = viewModel.lunarObservable;
                    }
                    updateRegistration(5, viewModelLunarObservable);


                    if (viewModelLunarObservable != null) {
                        // read viewModel.lunarObservable.get()
                        viewModelLunarObservableGet = viewModelLunarObservable.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tagObservable
                        viewModelTagObservable = viewModel.tagObservable;
                    }
                    updateRegistration(6, viewModelTagObservable);


                    if (viewModelTagObservable != null) {
                        // read viewModel.tagObservable.get()
                        viewModelTagObservableGet = viewModelTagObservable.get();
                    }
            }
        }
        // Listeners are attached only on a full refresh. A new view model needs no reattachment,
        // because the callbacks read mViewModel at click time.
        if ((dirtyFlags & 0x100L) != 0) {

            // Both card views lead to collection(): cvCollection through source id 8,
            // cvItemHidepoemresultIscollection through id 7.
            this.cvCollection.setOnClickListener(mCallback20);
            this.cvItemHidepoemresultIscollection.setOnClickListener(mCallback19);
            this.imageView.setOnClickListener(mCallback13);
            this.mboundView11.setOnClickListener(mCallback21);
            this.mboundView4.setOnClickListener(mCallback14);
            this.mboundView5.setOnClickListener(mCallback15);
            this.mboundView6.setOnClickListener(mCallback16);
            this.mboundView7.setOnClickListener(mCallback17);
            this.mboundView8.setOnClickListener(mCallback18);
        }
        // Each setText uses the same mask as the block that read its value, so a view is written
        // only when its value was just re-read, and views left untouched keep their text.
        if ((dirtyFlags & 0x181L) != 0) {

            // Targets are jieqi to mboundView1, lunar to 2, content to 4, tag to 5, auth to 6,
            // title to 7 and poem to 8.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelJieqiObservableGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelLunarObservableGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelContentObservableGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelTagObservableGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelAuthObservableGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelTitleObservableGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelPoemObservableGet);
        }
    }
    /**
     * Source ids map as follows: 1 imageView to imgClick, 2 mboundView4 to contentClick, 3
     * mboundView5 to tagClick, 4 mboundView6 to authClick, 5 mboundView7 to titleClick, 6
     * mboundView8 to poemClick, 7 and 8 to collection, and 9 mboundView11 to posterClick. A null
     * view model makes any click do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.telsavan.hidepoem.ui.write.WriteViewModel viewModel = mViewModel;



        // An id outside 1 to 9 matches no case and is ignored.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.imgClick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.contentClick();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.tagClick();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.authClick();
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.titleClick();
                }
                break;
            }
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.poemClick();
                }
                break;
            }
            case 7: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.collection();
                }
                break;
            }
            case 8: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.collection();
                }
                break;
            }
            case 9: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // posterClick is the only action bound to mboundView11, which shows no bound
                    // text.
                    viewModel.posterClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.jieqiObservable
        flag 1 (0x2L): viewModel.titleObservable
        flag 2 (0x4L): viewModel.contentObservable
        flag 3 (0x8L): viewModel.authObservable
        flag 4 (0x10L): viewModel.poemObservable
        flag 5 (0x20L): viewModel.lunarObservable
        flag 6 (0x40L): viewModel.tagObservable
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
