/*
 * A generic RecyclerView adapter that inflates each row through data binding and passes the
 * binding to a holder made by the subclass. When a row is created, the subclass supplies the
 * layout and the holder for its view type. When a row is bound, BaseHolder.setData receives the
 * item at that position together with the position.
 */
package com.telsavan.hidepoem.adapter.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 通用适配器：子类给出每种 viewType 的布局和 Holder，数据绑定由 Holder.setData 完成。
 */
public abstract class DefaultAdapter<T, B extends ViewDataBinding> extends RecyclerView.Adapter<BaseHolder<T, B>> {

    /**
     * Kept as the list given, not copied. A null list shows as an empty RecyclerView through
     * getItemCount.
     */
    protected List<T> mInfos;

    public DefaultAdapter(List<T> infos) {
        this.mInfos = infos;
    }

    /** 布局 id */
    public abstract int getLayoutId(int viewType);

    /** 由绑定创建 Holder */
    public abstract BaseHolder<T, B> getHolder(B binding, int viewType);

    /** 替换数据并刷新整个列表 */
    public void setList(List<T> infos) {
        this.mInfos = infos;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseHolder<T, B> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        B binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), getLayoutId(viewType), parent, false);
        return getHolder(binding, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseHolder<T, B> holder, int position) {
        holder.setData(mInfos.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mInfos == null ? 0 : mInfos.size();
    }
}
