/*
 * Supplies list rows for HidePoemEntity items, all using one row layout and CollectionHolder,
 * while getItemViewType tags each position as first, last or middle.
 */
package com.telsavan.hidepoem.adapter;

import com.telsavan.hidepoem.R;
import com.telsavan.hidepoem.adapter.base.BaseHolder;
import com.telsavan.hidepoem.adapter.base.DefaultAdapter;
import com.telsavan.hidepoem.adapter.holder.CollectionHolder;
import com.telsavan.hidepoem.databinding.ItemRecyclerCollectBinding;
import com.telsavan.hidepoem.model.HidePoemEntity;

import java.util.List;

public class CollectionAdapter extends DefaultAdapter<HidePoemEntity, ItemRecyclerCollectBinding> {

    /** 最底部 */
    public static final int ITEM_LAST = 0;
    /** 首位 */
    public static final int ITEM_FIRST = 1;
    /** 普通 */
    public static final int ITEM_NORMAL = 2;


    public CollectionAdapter(List<HidePoemEntity> infos) {
        super(infos);
    }

    /**
     * The layout and holder ignore viewType, so the three types differ only in the value reported
     * by getItemViewType.
     */
    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_recycler_collect;
    }

    @Override
    public BaseHolder<HidePoemEntity, ItemRecyclerCollectBinding> getHolder(ItemRecyclerCollectBinding binding, int viewType) {
        return new CollectionHolder(binding);
    }


    /**
     * Position 0 is checked before the last-row test, so a single-item list reports ITEM_FIRST;
     * with three items, positions 0, 1 and 2 give 1, 2 and 0.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return ITEM_FIRST;
        }
        else if (position == (getItemCount() - 1)) {
            return ITEM_LAST;
        } else {
            return ITEM_NORMAL;
        }
    }
}
