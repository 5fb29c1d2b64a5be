/*
 * Keeps the poem detail screen's text views and click targets in step with a PoemDetailViewModel.
 * Each of eight ObservableField<String> values on the model is watched in its own local-field
 * slot. A change in one of them sets that slot's bit in mDirtyFlags and asks for a rebind, and
 * executeBindings later copies only the dirty values into their TextViews. Seven click listeners
 * are built once, each tagged with a source id, and every tap returns through
 * _internalCallbackOnClick, which calls the matching view-model method. Until setViewModel is
 * called, every text binds as null and taps are ignored.
 */
package com.telsavan.hidepoem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telsavan.hidepoem.BR;
import com.telsavan.hidepoem.R;
import com.telsavan.hidepoem.generated.callback.OnClickListener;

/**
 * Acts as the Listener for every OnClickListener built in the constructor, so all taps arrive at
 * _internalCallbackOnClick together with their source id.
 */
public class ActivityPoemdetailBindingImpl extends ActivityPoemdetailBinding implements com.telsavan.hidepoem.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no bound expression take slots 11, 12 and 13 after the ten
        // tagged ones, which is why mapBindings is asked for 14 entries (0 to 13).
        sViewsWithIds.put(R.id.v_statusView, 11);
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.drawAdView, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The TextViews in slots 1 to 8 are reachable only through this class; seven of them show
     * model text, while mboundView6 only carries a click listener.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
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
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Each listener field wraps one source id, from mCallback22 with id 1 up to mCallback28 with
     * id 7. The id, not the field name, picks the case in _internalCallbackOnClick.
     * executeBindings attaches mCallback22 to mCallback27 in turn to mboundView3 to mboundView8,
     * and mCallback28 to cvCollection.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    public ActivityPoemdetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the 14-slot array from the layout
        // tags and sViewsWithIds; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityPoemdetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots, matching local field ids 0 to 7 in onFieldChange
        // and updateRegistration.
        super(bindingComponent, root, 8
            , (androidx.cardview.widget.CardView) bindings[9]
            , (com.telsavan.hidepoem.ad.ttView.DrawAdView) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[11]
            );
        // Clearing each bound view's tag removes the marker mapBindings used to locate it, now
        // that the view is held in a field.
        this.cvCollection.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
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
        this.tvCollection.setTag(null);
        // Stores this binding on the root view, so a later bind or getBinding call on that root
        // returns this same object.
        setRootTag(root);
        // listeners
        mCallback27 = new OnClickListener(this, 6);
        // Creating the listeners does not attach them; executeBindings sets them on their views
        // only when bit 0x200 is dirty, and the invalidateAll call below guarantees that bit for
        // the first pass.
        mCallback25 = new OnClickListener(this, 4);
        mCallback23 = new OnClickListener(this, 2);
        mCallback28 = new OnClickListener(this, 7);
        mCallback26 = new OnClickListener(this, 5);
        mCallback24 = new OnClickListener(this, 3);
        mCallback22 = new OnClickListener(this, 1);
        // Runs last, so the first binding pass finds every view field and listener already
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the invalidate-all bit and replaces the all-ones starting value. Bits
                // 0x1 to 0x80 belong to the eight observable fields and 0x100 to a replaced view
                // model. Every check in executeBindings includes 0x200, so this single bit
                // re-reads all eight texts and reattaches all seven listeners.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from any change until the next executeBindings takes its snapshot and
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id is left untouched and reported as false.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.telsavan.hidepoem.ui.poemDetail.PoemDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.telsavan.hidepoem.ui.poemDetail.PoemDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every field block in executeBindings tests a mask that includes 0x100. A new model
            // therefore re-reads and re-registers all eight fields, but it does not reattach the
            // listeners (those need 0x200), which read mViewModel at click time anyway.
            mDirtyFlags |= 0x100L;
        }
        // Notifies callbacks registered for the bindable viewModel property; the rebind requested
        // next then brings the views up to date.
        notifyPropertyChanged(BR.viewModel);
        // requestRebind schedules executeBindings instead of running it at once, so several
        // changes that arrive together share one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 jieqi, 1
        // title, 2 content, 3 auth, 4 poem, 5 lunar, 6 collectionStr, 7 tag. The cast holds
        // because only ObservableField<String> values are registered in these slots.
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
                return onChangeViewModelCollectionStrObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelTagObservable((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind follows.
        return false;
    }
    private boolean onChangeViewModelJieqiObservable(androidx.databinding.ObservableField<java.lang.String> ViewModelJieqiObservable, int fieldId) {
        // Only a whole-value notification (BR._all, which an ObservableField sends when it is set)
        // marks bit 0x1. Returning true makes the base class request a rebind, and any other
        // fieldId is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleObservable(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleObservable, int fieldId) {
        // The same pattern repeats with one bit per handler: title 0x2, content 0x4, auth 0x8,
        // poem 0x10, lunar 0x20, collectionStr 0x40 and tag 0x80.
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
    private boolean onChangeViewModelCollectionStrObservable(androidx.databinding.ObservableField<java.lang.String> ViewModelCollectionStrObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTagObservable(androidx.databinding.ObservableField<java.lang.String> ViewModelTagObservable, int fieldId) {
        // Tag holds the highest field bit, 0x80; together with 0x100 and 0x200 above it, the full
        // mask tested in executeBindings is 0x3ff.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock and then used outside it. A field
            // that changes during this pass sets a fresh bit and triggers another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelJieqiObservableGet = null;
        java.lang.String viewModelTagObservableGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCollectionStrObservable = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleObservable = null;
        java.lang.String viewModelCollectionStrObservableGet = null;
        java.lang.String viewModelLunarObservableGet = null;
        // mViewModel is read once into a local, so every block in this pass sees the same model
        // even if setViewModel runs meanwhile.
        com.telsavan.hidepoem.ui.poemDetail.PoemDetailViewModel viewModel = mViewModel;
        java.lang.String viewModelAuthObservableGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPoemObservable = null;
        java.lang.String viewModelPoemObservableGet = null;
        java.lang.String viewModelContentObservableGet = null;
        java.lang.String viewModelTitleObservableGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelJieqiObservable = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLunarObservable = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelContentObservable = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAuthObservable = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTagObservable = null;

        // 0x3ff is the union of all ten bits, so all field reads are skipped only when no bit is
        // set.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each field block tests its own bit plus 0x300 (model replaced or invalidate all).
            // For example, titleObservable.set marks 0x2: 0x2 & 0x301 is 0 and 0x2 & 0x302 is 0x2,
            // so only the title block runs here and only mboundView7 gets new text below.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.jieqiObservable
                        viewModelJieqiObservable = viewModel.jieqiObservable;
                    }
                    // Keeps slot 0 subscribed to whichever field object the current model holds
                    // and drops the old subscription when the model or field has changed. Passing
                    // null unregisters the slot, so a null model stops field callbacks.
                    updateRegistration(0, viewModelJieqiObservable);


                    // With no model or a null field the value stays null, and setText below then
                    // leaves the TextView empty.
                    if (viewModelJieqiObservable != null) {
                        // read viewModel.jieqiObservable.get()
                        viewModelJieqiObservableGet = viewModelJieqiObservable.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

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
            if ((dirtyFlags & 0x304L) != 0) {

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
            if ((dirtyFlags & 0x308L) != 0) {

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
            if ((dirtyFlags & 0x310L) != 0) {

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
            if ((dirtyFlags & 0x320L) != 0) {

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
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.collectionStrObservable
                        viewModelCollectionStrObservable = viewModel.collectionStrObservable;
                    }
                    updateRegistration(6, viewModelCollectionStrObservable);


                    if (viewModelCollectionStrObservable != null) {
                        // read viewModel.collectionStrObservable.get()
                        viewModelCollectionStrObservableGet = viewModelCollectionStrObservable.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tagObservable
                        viewModelTagObservable = viewModel.tagObservable;
                    }
                    updateRegistration(7, viewModelTagObservable);


                    if (viewModelTagObservable != null) {
                        // read viewModel.tagObservable.get()
                        viewModelTagObservableGet = viewModelTagObservable.get();
                    }
            }
        }
        // Listeners are attached only under the invalidate-all bit. mboundView3 to mboundView8 and
        // cvCollection receive one each, while mboundView1 and mboundView2 receive none here.
        if ((dirtyFlags & 0x200L) != 0) {

            this.cvCollection.setOnClickListener(mCallback28);
            this.mboundView3.setOnClickListener(mCallback22);
            this.mboundView4.setOnClickListener(mCallback23);
            this.mboundView5.setOnClickListener(mCallback24);
            this.mboundView6.setOnClickListener(mCallback25);
            this.mboundView7.setOnClickListener(mCallback26);
            this.mboundView8.setOnClickListener(mCallback27);
        }
        // Text writes follow view order, not bit order: jieqi to mboundView1, lunar to 2, content
        // to 3, tag to 4, auth to 5, title to 7, poem to 8 and collectionStr to tvCollection;
        // mboundView6 gets no text.
        if ((dirtyFlags & 0x301L) != 0) {

            // The adapter skips the write when the new text matches what the view already shows,
            // so re-running a block with an unchanged value does not reset the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelJieqiObservableGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelLunarObservableGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelContentObservableGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelTagObservableGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelAuthObservableGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelTitleObservableGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelPoemObservableGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // tvCollection is a public field of the base class, so other code can also write to
            // it; the next pass with 0x40, 0x100 or 0x200 set overwrites that text with
            // collectionStr.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCollection, viewModelCollectionStrObservableGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor: 1 content, 2 tag, 3
        // auth, 4 poster, 5 title, 6 poem, 7 collection.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.telsavan.hidepoem.ui.poemDetail.PoemDetailViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;



                // A tap before setViewModel, or after the model has been set to null, does
                // nothing. Testing the local copy means the model cannot turn null between the
                // check and the call.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // The clicked view, callbackArg_0, is not passed on; each view-model handler
                    // is called with no arguments.
                    viewModel.contentClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.telsavan.hidepoem.ui.poemDetail.PoemDetailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.tagClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.telsavan.hidepoem.ui.poemDetail.PoemDetailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.authClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.telsavan.hidepoem.ui.poemDetail.PoemDetailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Source 4 comes from mboundView6, the only bound TextView that has a click
                    // but no text.
                    viewModel.posterClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.telsavan.hidepoem.ui.poemDetail.PoemDetailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.titleClick();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.telsavan.hidepoem.ui.poemDetail.PoemDetailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.poemClick();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel
                com.telsavan.hidepoem.ui.poemDetail.PoemDetailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Source 7 comes from the cvCollection card, which calls collection() while
                    // the card's label text comes from collectionStr.
                    viewModel.collection();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
