/*
 * Lists the poems from the view model's LiveData in a vertical RecyclerView. initData sizes a
 * spacer view to the status bar height and then wires the adapter. Each new list is handed to the
 * adapter and also flips the view model's empty flag, which the bound layout can read.
 */
package com.telsavan.hidepoem.ui.collection;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.telsavan.hidepoem.BR;
import com.telsavan.hidepoem.R;
import com.telsavan.hidepoem.adapter.CollectionAdapter;
import com.telsavan.hidepoem.base.BaseFragment;
import com.telsavan.hidepoem.databinding.FragmentCollectionBinding;

public class CollectionFragment extends BaseFragment<FragmentCollectionBinding, CollectionViewModel> {
    private CollectionAdapter mCollectionAdapter;


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_collection;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();


        //沉浸式状态栏
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.vStatusView.getLayoutParams();
        // The spacer takes the real status bar height, so the content below starts under the
        // immersive status bar.
        layoutParams.height = ImmersionBar.getStatusBarHeight(this);
        binding.vStatusView.setLayoutParams(layoutParams);

        initRecyclerView();
    }

    private void initRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The current value may still be null before the first query result arrives; the observer
        // below replaces it with the real list.
        mCollectionAdapter = new CollectionAdapter(viewModel.mCollectionListLiveData.getValue());

        // Tied to the view's lifecycle, so the observer is removed when the view is destroyed.
        viewModel.mCollectionListLiveData.observe(getViewLifecycleOwner(), list -> {

            mCollectionAdapter.setList(list);

            // A null list and an empty list both set the flag to true; for example, a list of 3
            // poems sets it to false.
            if (list != null && list.size() > 0) {
                viewModel.emptyLiveData.set(false);
            } else {
                viewModel.emptyLiveData.set(true);
            }
        });

        binding.recyclerView.setAdapter(mCollectionAdapter);

    }
}
