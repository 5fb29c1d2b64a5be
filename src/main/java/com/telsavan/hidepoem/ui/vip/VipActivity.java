/*
 * Lists membership plans and hands a tapped plan to the view model for purchase. VipViewModel
 * publishes the plans through vipListLiveData. The observer copies them into mItems and refreshes
 * the adapter, which reads mItems for every count and bind. A view sized to the status bar height
 * fills the space under the bar, and the toolbar back arrow finishes the screen.
 */
package com.telsavan.hidepoem.ui.vip;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.telsavan.hidepoem.BR;
import com.telsavan.hidepoem.R;
import com.telsavan.hidepoem.base.BaseActivity;
import com.telsavan.hidepoem.databinding.ActivityVipBinding;
import com.telsavan.hidepoem.model.VipItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员页，套餐列表在 rv_vip_items 中，点击即购买。
 */
public class VipActivity extends BaseActivity<ActivityVipBinding, VipViewModel> {
    /**
     * Backing list owned by the activity; the observer replaces its whole contents, and the
     * adapter only reads it.
     */
    private final List<VipItemEntity> mItems = new ArrayList<>();

    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, VipActivity.class));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_vip;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        //状态栏占位高度
        binding.statusView.getLayoutParams().height = ImmersionBar.getStatusBarHeight(this);

        binding.toolbar.setTitle("会员中心");
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setNavigationOnClickListener(view -> finish());

        binding.rvVipItems.setLayoutManager(new LinearLayoutManager(this));
        binding.rvVipItems.setAdapter(new VipAdapter());
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.vipListLiveData.observe(this, list -> {
            mItems.clear();
            if (list != null) {
                mItems.addAll(list);
            }
            // A null list empties the screen instead of keeping the old plans; a full refresh is
            // used because the whole list is swapped.
            binding.rvVipItems.getAdapter().notifyDataSetChanged();
        });
    }

    private class VipAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is created;
            // child views are looked up by id on each bind.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_vip, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            VipItemEntity item = mItems.get(position);
            ((TextView) holder.itemView.findViewById(R.id.tv_item_vip_title)).setText(item.getTitle());
            ((TextView) holder.itemView.findViewById(R.id.tv_item_vip_price)).setText("￥" + item.getPrice());
            // The listener captures the item bound at this position, so a recycled row buys the
            // plan it currently shows.
            holder.itemView.setOnClickListener(v -> viewModel.buy(item));
        }

        @Override
        public int getItemCount() {
            return mItems.size();
        }
    }
}
