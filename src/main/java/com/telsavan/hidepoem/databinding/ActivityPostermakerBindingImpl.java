/*
 * Connects the poster-maker layout to its view model and activity through click handling only. The
 * constructor finds ten views, creates five click listeners with source ids 1 to 5, and calls
 * invalidateAll to schedule the first pass. Setting either variable raises a dirty bit and
 * requests another pass. executeBindings consumes all the bits but acts only on 0x4, which
 * attaches the listeners to the five bottom item views. Each click comes back through
 * _internalCallbackOnClick, which reads the current view model or activity at click time. A
 * replaced variable therefore receives clicks without the listeners being reattached.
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

public class ActivityPostermakerBindingImpl extends ActivityPostermakerBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The id table fills slots 6 to 9 of the bindings array,
        // after slots 0 to 5, which hold the root and the five tagged bottom items.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusView, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.sticker_view, 8);
        sViewsWithIds.put(R.id.photoView, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.telsavan.hidepoem.view.BottomItemView mboundView1;
    @NonNull
    private final com.telsavan.hidepoem.view.BottomItemView mboundView2;
    @NonNull
    private final com.telsavan.hidepoem.view.BottomItemView mboundView3;
    @NonNull
    private final com.telsavan.hidepoem.view.BottomItemView mboundView4;
    @NonNull
    private final com.telsavan.hidepoem.view.BottomItemView mboundView5;
    // listeners
    private final View.OnClickListener mCallback38;
    private final View.OnClickListener mCallback39;
    private final View.OnClickListener mCallback36;
    private final View.OnClickListener mCallback37;
    private final View.OnClickListener mCallback40;

    public ActivityPostermakerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 10 slots, one per view the binding needs to
        // reach.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityPostermakerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are tracked. The slots map as photoView 9, statusView 6,
        // stickerView 8 and toolbar 7, matching the id table.
        super(bindingComponent, root, 0
            , (com.github.chrisbanes.photoview.PhotoView) bindings[9]
            , (android.view.View) bindings[6]
            , (com.xiaopo.flying.sticker.StickerView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag that located each bound view leaves the view's tag free for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.telsavan.hidepoem.view.BottomItemView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.telsavan.hidepoem.view.BottomItemView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.telsavan.hidepoem.view.BottomItemView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.telsavan.hidepoem.view.BottomItemView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.telsavan.hidepoem.view.BottomItemView) bindings[5];
        this.mboundView5.setTag(null);
        // Ties this binding to the root view, so a later lookup from that view finds this
        // instance.
        setRootTag(root);
        // listeners
        mCallback38 = new OnClickListener(this, 3);
        // Each listener carries a source id that _internalCallbackOnClick switches on; the field
        // numbers don't match the ids, for example mCallback36 has id 1.
        mCallback39 = new OnClickListener(this, 4);
        mCallback36 = new OnClickListener(this, 1);
        mCallback37 = new OnClickListener(this, 2);
        mCallback40 = new OnClickListener(this, 5);
        // Sets bit 0x4, so the first executeBindings attaches all five listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4 rather than adding to them; 0x4 is the only
                // bit executeBindings branches on.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass has been requested and not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for an id this layout doesn't declare. A variable of the wrong type fails
        // the cast with ClassCastException.
        if (BR.activity == variableId) {
            setActivity((com.telsavan.hidepoem.ui.posterMaker.PosterMakerActivity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.telsavan.hidepoem.ui.posterMaker.PosterMakerViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.telsavan.hidepoem.ui.posterMaker.PosterMakerActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x1 records the activity change; executeBindings does not branch on it, because
            // clicks read mActivity when they fire.
            mDirtyFlags |= 0x1L;
        }
        // Observers of BR.activity are told first, then a pass is scheduled.
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.telsavan.hidepoem.ui.posterMaker.PosterMakerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, every id falls through and false tells the base
        // class that no rebind is needed.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means bits a setter raises after this point
            // survive for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telsavan.hidepoem.ui.posterMaker.PosterMakerActivity activity = mActivity;
        com.telsavan.hidepoem.ui.posterMaker.PosterMakerViewModel viewModel = mViewModel;
        // Only the invalidateAll bit reaches this block. The constructor sets 0x4, so listeners
        // are attached once; a later setViewModel (0x2) leaves them as they are.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback36);
            this.mboundView2.setOnClickListener(mCallback37);
            this.mboundView3.setOnClickListener(mCallback38);
            this.mboundView4.setOnClickListener(mCallback39);
            this.mboundView5.setOnClickListener(mCallback40);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 1 to 3 go to the view model (back, background, edit); ids 4 and 5 go to the activity
        // (share, save).
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.telsavan.hidepoem.ui.posterMaker.PosterMakerViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // If no view model has been set yet, the click does nothing.
                if (viewModelJavaLangObjectNull) {




                    viewModel.backClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.telsavan.hidepoem.ui.posterMaker.PosterMakerViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.bgClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.telsavan.hidepoem.ui.posterMaker.PosterMakerViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.editClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // activity
                com.telsavan.hidepoem.ui.posterMaker.PosterMakerActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                // Share and save are dropped while no activity is set.
                if (activityJavaLangObjectNull) {




                    activity.shareClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // activity
                com.telsavan.hidepoem.ui.posterMaker.PosterMakerActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    activity.saveClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
