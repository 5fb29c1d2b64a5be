/*
 * Supplies rows of generated hidden-head poems, giving each HidePoemResultHolder the current
 * buchongIndex and this adapter as the source of the row total, which holders use to alternate row
 * backgrounds counted from the end of the list.
 */
package com.telsavan.hidepoem.adapter;

import com.telsavan.hidepoem.R;
import com.telsavan.hidepoem.adapter.base.BaseHolder;
import com.telsavan.hidepoem.adapter.base.DefaultAdapter;
import com.telsavan.hidepoem.adapter.holder.HidePoemResultHolder;
import com.telsavan.hidepoem.databinding.ItemRecyclerHidepoemresultBinding;
import com.telsavan.hidepoem.model.HidePoemEntity;

import java.util.List;

/**
 * 藏头诗结果适配器。
 */
public class HidePoemResultAdapter extends DefaultAdapter<HidePoemEntity, ItemRecyclerHidepoemresultBinding> implements HidePoemResultHolder.TotalCountImpl {

    public final static int BUCHONG = 1000;

    private int buchongIndex;

    public HidePoemResultAdapter(List<HidePoemEntity> infos) {
        super(infos);
    }


    @Override
    public BaseHolder<HidePoemEntity, ItemRecyclerHidepoemresultBinding> getHolder(ItemRecyclerHidepoemresultBinding binding, int viewType) {
        // The index is copied into the holder when it is made, so a later setBuchongIndex call
        // reaches only holders created after it.
        return new HidePoemResultHolder(binding, buchongIndex, this);
    }

    public void setBuchongIndex(int buchongIndex) {
        this.buchongIndex = buchongIndex;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_recycler_hidepoemresult;
    }

    /**
     * Returns the item count so each holder can work out its parity against the end of the list.
     */
    @Override
    public int getTotalCount() {
        return getItemCount();
    }
}
