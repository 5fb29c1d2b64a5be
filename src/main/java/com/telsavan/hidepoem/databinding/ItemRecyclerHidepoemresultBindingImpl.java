/*
 * Fills a hide-poem result row: the entity's content goes into the main TextView, and four
 * clickable views call the result holder's collection, makePoster, copyToClip and share actions.
 * Setters record change bits in mDirtyFlags and request a rebind. executeBindings snapshots and
 * clears the bits, sets the text when the entity changed or on a full refresh, and attaches the
 * listeners only on a full refresh. No observable fields are tracked, so field-change callbacks
 * never cause an update.
 */
package com.telsavan.hidepoem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telsavan.hidepoem.BR;
import com.telsavan.hidepoem.R;
import com.telsavan.hidepoem.adapter.holder.HidePoemResultHolder;
import com.telsavan.hidepoem.model.HidePoemEntity;

/**
 * Receives clicks from its four listener wrappers in _internalCallbackOnClick and tells them apart
 * by sourceId.
 */
public class ItemRecyclerHidepoemresultBindingImpl extends ItemRecyclerHidepoemresultBinding implements com.telsavan.hidepoem.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // tv_buchong, the content ImageView and drawAdView have ids but no expressions; they take
        // slots 6, 7 and 8 of the 9-slot array.
        sViewsWithIds.put(R.id.tv_buchong, 6);
        sViewsWithIds.put(R.id.iv_recycler_hidepoemresult_content, 7);
        sViewsWithIds.put(R.id.drawAdView, 8);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mRootLayout;
    /**
     * mboundView2 triggers the poster action, mboundView4 copy and mboundView5 share.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCopyCallback;
    @Nullable
    private final android.view.View.OnClickListener mShareCallback;
    @Nullable
    private final android.view.View.OnClickListener mPosterCallback;
    @Nullable
    private final android.view.View.OnClickListener mCollectionCallback;

    /**
     * Bits: 0x1 holder, 0x2 entity, 0x4 full refresh. The field starts at -1 until invalidateAll
     * in the constructor sets 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemRecyclerHidepoemresultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemRecyclerHidepoemresultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 local fields nothing is registered for change tracking, which is why
        // onFieldChange always returns false. bindings[3] is the collection view and bindings[1]
        // the content text.
        super(bindingComponent, root, 0
                , (com.telsavan.hidepoem.view.CollectionView) bindings[3], (com.telsavan.hidepoem.ad.ttView.DrawAdView) bindings[8], (android.widget.ImageView) bindings[7], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[1]);
        this.cvItemHidepoemresultIscollection.setTag(null);
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvRecyclerHidepoemresultContent.setTag(null);
        setRootTag(root);
        // listeners
        mCopyCallback = new com.telsavan.hidepoem.generated.callback.OnClickListener(this, 3);
        mShareCallback = new com.telsavan.hidepoem.generated.callback.OnClickListener(this, 4);
        mPosterCallback = new com.telsavan.hidepoem.generated.callback.OnClickListener(this, 1);
        mCollectionCallback = new com.telsavan.hidepoem.generated.callback.OnClickListener(this, 2);

        // Sets only 0x4, so the first pass wires the four listeners and sets the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.hidePoemResultHolder == variableId) {
            setHidePoemResultHolder((HidePoemResultHolder) variable);
        }
        else if (BR.hidePoemEntity == variableId) {
            setHidePoemEntity((HidePoemEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHidePoemResultHolder(@Nullable HidePoemResultHolder hidePoemResultHolder) {
        this.mHidePoemResultHolder = hidePoemResultHolder;
        synchronized(this) {
            // Bit 0x1 is in no mask in executeBindings, so a new holder changes no views. The
            // listeners read mHidePoemResultHolder when clicked, so the new holder takes effect at
            // the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hidePoemResultHolder);
        super.requestRebind();
    }
    @Override
    public void setHidePoemEntity(@Nullable HidePoemEntity hidePoemEntity) {
        this.mHidePoemEntity = hidePoemEntity;
        synchronized(this) {
            // 0x2 falls within the 0x6 mask, so the text is refreshed without re-attaching the
            // listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.hidePoemEntity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because with zero local fields nothing reports changes here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telsavan.hidepoem.adapter.holder.HidePoemResultHolder hidePoemResultHolder = mHidePoemResultHolder;
        com.telsavan.hidepoem.model.HidePoemEntity hidePoemEntity = mHidePoemEntity;
        java.lang.String hidePoemEntityContent = null;

        // 0x6 is the entity bit 0x2 plus the full-refresh bit 0x4. For example, after only
        // setHidePoemEntity, flags are 0x2: 0x2 & 0x6 is nonzero, so content is read, while 0x2 &
        // 0x4 is 0, so the listeners stay as they are. A null entity leaves the text value null,
        // which is still passed to setText.
        if ((dirtyFlags & 0x6L) != 0) {



                if (hidePoemEntity != null) {
                    // read hidePoemEntity.content
                    hidePoemEntityContent = hidePoemEntity.getContent();
                }
        }
        // Listeners are attached only on a full refresh; nothing changes them afterwards.
        if ((dirtyFlags & 0x4L) != 0) {

            this.cvItemHidepoemresultIscollection.setOnClickListener(mCollectionCallback);
            this.mboundView2.setOnClickListener(mPosterCallback);
            this.mboundView4.setOnClickListener(mCopyCallback);
            this.mboundView5.setOnClickListener(mShareCallback);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecyclerHidepoemresultContent, hidePoemEntityContent);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // viewHolder
        com.telsavan.hidepoem.adapter.holder.HidePoemResultHolder viewHolder = mHidePoemResultHolder;
        // viewHolder != null
        boolean viewHolderJavaLangObjectNull = false;



        // The holder is read at click time. A null holder makes the click do nothing, and so does
        // a sourceId outside 1 to 4.
        switch(sourceId) {
            case 3: {
                // viewHolder
                viewHolder = mHidePoemResultHolder;
                // viewHolder != null
                viewHolderJavaLangObjectNull = (viewHolder) != (null);
                if (viewHolderJavaLangObjectNull) {




                    viewHolder.copyToClip();
                }
                break;
            }
            case 4: {
                // viewHolder
                viewHolder = mHidePoemResultHolder;
                // viewHolder != null
                viewHolderJavaLangObjectNull = (viewHolder) != (null);
                if (viewHolderJavaLangObjectNull) {




                    viewHolder.share();
                }
                break;
            }
            case 1: {
                // viewHolder
                viewHolder = mHidePoemResultHolder;
                // viewHolder != null
                viewHolderJavaLangObjectNull = (viewHolder) != (null);
                if (viewHolderJavaLangObjectNull) {




                    viewHolder.makePoster();
                }
                break;
            }
            case 2: {
                // viewHolder
                viewHolder = mHidePoemResultHolder;
                // viewHolder != null
                viewHolderJavaLangObjectNull = (viewHolder) != (null);
                if (viewHolderJavaLangObjectNull) {




                    viewHolder.collection();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): hidePoemResultHolder
        flag 1 (0x2L): hidePoemEntity
        flag 2 (0x4L): null
    flag mapping end*/
}
