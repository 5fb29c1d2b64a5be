/*
 * Binds one collection list row to a CollectionHolder: six ObservableField<String> values on the
 * holder fill six TextViews, and a click on the card view is passed to the holder's itemClick.
 * Each source has one bit in mDirtyFlags. Setters and field-change callbacks set bits and request
 * a rebind. executeBindings later snapshots and clears the bits, re-reads only the marked fields
 * and updates only the matching views. Bit 0x40 means the holder itself changed and 0x80 means a
 * full refresh, and both are in every update mask.
 */
package com.telsavan.hidepoem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.telsavan.hidepoem.BR;
import com.telsavan.hidepoem.R;
import com.telsavan.hidepoem.adapter.holder.CollectionHolder;

/**
 * Concrete binding for the collect row; it is also the target for clicks, which reach it through
 * _internalCallbackOnClick.
 */
public class ItemRecyclerCollectBindingImpl extends ItemRecyclerCollectBinding implements com.telsavan.hidepoem.generated.callback.OnClickListener.Listener {

    /**
     * The row has no included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, keyed by resource id and mapped to their
     * slot in the bindings array; slots 0 to 7 are read in the constructor as the bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // ll_content takes slot 8 and drawAdView slot 9; the constructor passes both to the
        // superclass.
        sViewsWithIds.put(R.id.ll_content, 8);
        sViewsWithIds.put(R.id.drawAdView, 9);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mRootLayout;
    /**
     * mboundView1 shows dataField, mboundView2 lunarField, mboundView5 infoField, mboundView6
     * sentenceField and mboundView7 authorField; fromField goes to the inherited from view.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Card view whose click calls the holder's itemClick.
     */
    @NonNull
    private final CardView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    @Nullable
    private final View.OnClickListener mItemClickCallback;

    /**
     * Pending-update bits, guarded by synchronized(this): bits 0x1 to 0x20 are the six holder
     * fields, 0x40 the holder and 0x80 a full refresh. It starts at -1, but the constructor's
     * invalidateAll replaces it with 0x80.
     */
    private long mDirtyFlags = -1L;

    public ItemRecyclerCollectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the row's view tree into a 10-slot array, placing the tagged views and
        // the two id-only views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ItemRecyclerCollectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable fields this binding can watch, matching registration slots
        // 0 to 5 in executeBindings; slot 9 is the DrawAdView, slot 4 the from TextView and slot 8
        // the ll_content layout.
        super(bindingComponent, root, 6
                , (com.telsavan.hidepoem.ad.ttView.DrawAdView) bindings[9], (android.widget.TextView) bindings[4], (android.widget.LinearLayout) bindings[8])
                ;
        // The bound views carried layout tags that mapBindings used to place them; each tag is
        // cleared once its view is captured.
        this.from.setTag(null);
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (CardView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mItemClickCallback = new com.telsavan.hidepoem.generated.callback.OnClickListener(this, 1);

        // Marks everything dirty, so the first executeBindings pass fills all texts and attaches
        // the card click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x80 alone is enough, because every update mask in executeBindings includes it; each
        // field is re-read and the click listener is set again.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, the full-refresh bit included.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewHolder variable is accepted; any other id returns false so the caller knows
        // it was not set. A value of the wrong type fails the cast with ClassCastException.
        if (BR.viewHolder == variableId) {
            setViewHolder((CollectionHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewHolder(@Nullable CollectionHolder ViewHolder) {
        // The new holder is stored before bit 0x40 is raised; executeBindings then re-reads all
        // six fields from it and moves the field registrations to the new holder's fields.
        this.mViewHolder = ViewHolder;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // notifyPropertyChanged tells observers of this binding's viewHolder property;
        // requestRebind schedules the actual view update.
        notifyPropertyChanged(BR.viewHolder);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 info, 1 from,
        // 2 data, 3 lunar, 4 sentence, 5 author. Returning true asks for a rebind; unknown slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewHolderInfoField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewHolderFromField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewHolderDataField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewHolderLunarField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewHolderSentenceField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewHolderAuthorField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewHolderInfoField(androidx.databinding.ObservableField<java.lang.String> ViewHolderInfoField, int fieldId) {
        // Only a whole-value change (BR._all) sets bit 0x1; other property ids are ignored and
        // cause no rebind. The five handlers below follow the same rule with bits 0x2, 0x4, 0x8,
        // 0x10 and 0x20.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewHolderFromField(androidx.databinding.ObservableField<java.lang.String> ViewHolderFromField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewHolderDataField(androidx.databinding.ObservableField<java.lang.String> ViewHolderDataField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewHolderLunarField(androidx.databinding.ObservableField<java.lang.String> ViewHolderLunarField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewHolderSentenceField(androidx.databinding.ObservableField<java.lang.String> ViewHolderSentenceField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewHolderAuthorField(androidx.databinding.ObservableField<java.lang.String> ViewHolderAuthorField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes that arrive while the
            // views are updated set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewHolderDataFieldGet = null;
        com.telsavan.hidepoem.adapter.holder.CollectionHolder viewHolder = mViewHolder;
        java.lang.String ViewHolderInfoFieldGet = null;
        java.lang.String ViewHolderFromFieldGet = null;
        java.lang.String ViewHolderLunarFieldGet = null;
        java.lang.String ViewHolderSentenceFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewHolderInfoField = null;
        java.lang.String ViewHolderAuthorFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewHolderSentenceField = null;
        androidx.databinding.ObservableField<java.lang.String> ViewHolderAuthorField = null;
        androidx.databinding.ObservableField<java.lang.String> ViewHolderDataField = null;
        androidx.databinding.ObservableField<java.lang.String> ViewHolderFromField = null;
        androidx.databinding.ObservableField<java.lang.String> ViewHolderLunarField = null;

        // 0xff covers all eight bits, so any pending change enters the read phase.
        if ((dirtyFlags & 0xffL) != 0) {


            // Mask 0xc1 is the infoField bit 0x1 plus the holder bit 0x40 plus the full-refresh
            // bit 0x80. For example, when only infoField changed, flags are 0x1: this block runs,
            // the other five blocks (0xc2 to 0xe0) are skipped, and only mboundView5 is updated
            // below.
            if ((dirtyFlags & 0xc1L) != 0) {
                    ViewHolderInfoField = null;
                if (viewHolder != null) {
                    // read ViewHolder.infoField
                    ViewHolderInfoField = viewHolder.infoField;
                }
                // Moves the slot-0 listener to the current field object, or drops it when that
                // object is null, so later set() calls on the field reach onFieldChange. With no
                // holder or no field, the text stays null.
                updateRegistration(0, ViewHolderInfoField);
                if (ViewHolderInfoField != null) {
                    // read ViewHolder.infoField.get()
                    ViewHolderInfoFieldGet = ViewHolderInfoField.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    ViewHolderFromField = null;
                if (viewHolder != null) {
                    // read ViewHolder.fromField
                    ViewHolderFromField = viewHolder.fromField;
                }
                updateRegistration(1, ViewHolderFromField);
                if (ViewHolderFromField != null) {
                    // read ViewHolder.fromField.get()
                    ViewHolderFromFieldGet = ViewHolderFromField.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    ViewHolderDataField = null;
                if (viewHolder != null) {
                    // read ViewHolder.dataField
                    ViewHolderDataField = viewHolder.dataField;
                }
                updateRegistration(2, ViewHolderDataField);
                if (ViewHolderDataField != null) {
                    // read ViewHolder.dataField.get()
                    ViewHolderDataFieldGet = ViewHolderDataField.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    ViewHolderLunarField = null;
                if (viewHolder != null) {
                    // read ViewHolder.lunarField
                    ViewHolderLunarField = viewHolder.lunarField;
                }
                updateRegistration(3, ViewHolderLunarField);
                if (ViewHolderLunarField != null) {
                    // read ViewHolder.lunarField.get()
                    ViewHolderLunarFieldGet = ViewHolderLunarField.get();
                }
            }
            // Same pattern for sentenceField on slot 4 with mask 0xd0.
            if ((dirtyFlags & 0xd0L) != 0) {
                    ViewHolderSentenceField = null;
                if (viewHolder != null) {
                    // read ViewHolder.sentenceField
                    ViewHolderSentenceField = viewHolder.sentenceField;
                }
                updateRegistration(4, ViewHolderSentenceField);
                if (ViewHolderSentenceField != null) {
                    // read ViewHolder.sentenceField.get()
                    ViewHolderSentenceFieldGet = ViewHolderSentenceField.get();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    ViewHolderAuthorField = null;
                if (viewHolder != null) {
                    // read ViewHolder.authorField
                    ViewHolderAuthorField = viewHolder.authorField;
                }
                updateRegistration(5, ViewHolderAuthorField);
                if (ViewHolderAuthorField != null) {
                    // read ViewHolder.authorField.get()
                    ViewHolderAuthorFieldGet = ViewHolderAuthorField.get();
                }
            }
        }
        // Each view update uses the same mask as its read block, so a text is set only when its
        // value was just read; skipped blocks leave their locals null, but those views are not
        // touched.
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.from, ViewHolderFromFieldGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, ViewHolderDataFieldGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ViewHolderLunarFieldGet);
        }
        // Only a full refresh attaches the card listener. A holder change (0x40) does not need it,
        // because the click reads mViewHolder at click time.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView3.setOnClickListener(mItemClickCallback);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, ViewHolderInfoFieldGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, ViewHolderSentenceFieldGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, ViewHolderAuthorFieldGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // viewHolder != null
        boolean viewHolderJavaLangObjectNull = false;
        // viewHolder
        com.telsavan.hidepoem.adapter.holder.CollectionHolder viewHolder = mViewHolder;



        // The holder is read at click time, and with no holder the click does nothing. sourceId is
        // not checked, since this binding creates only callback id 1.
        viewHolderJavaLangObjectNull = (viewHolder) != (null);
        if (viewHolderJavaLangObjectNull) {




            viewHolder.itemClick();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewHolder.infoField
        flag 1 (0x2L): viewHolder.fromField
        flag 2 (0x4L): viewHolder.dataField
        flag 3 (0x8L): viewHolder.lunarField
        flag 4 (0x10L): viewHolder.sentenceField
        flag 5 (0x20L): viewHolder.authorField
        flag 6 (0x40L): viewHolder
        flag 7 (0x80L): null
    flag mapping end*/
}
