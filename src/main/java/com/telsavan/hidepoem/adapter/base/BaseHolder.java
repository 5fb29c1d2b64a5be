/*
 * Holds one row's binding for a RecyclerView, uses the binding's root as the item view, and leaves
 * writing the row's data to subclasses through setData.
 */
package com.telsavan.hidepoem.adapter.base;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 持有一行的数据绑定；子类在 setData 中把数据写入 binding。
 */
public abstract class BaseHolder<T, B extends ViewDataBinding> extends RecyclerView.ViewHolder {

    protected final B binding;

    public BaseHolder(B binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /** 绑定第 position 行的数据 */
    public abstract void setData(T data, int position);

    /** 释放资源，子类按需覆盖 */
    protected void onRelease() {
    }
}
