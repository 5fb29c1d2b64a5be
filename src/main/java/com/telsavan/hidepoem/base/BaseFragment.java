/*
 * Runs BaseActivity's setup order for a fragment, split across two steps: onCreateView inflates
 * the layout, and onViewCreated does everything else. The view model is scoped to the fragment.
 * Its dialog, start and finish requests are carried out by the host activity, which must therefore
 * be a BaseActivity.
 */
package com.telsavan.hidepoem.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.telsavan.hidepoem.bus.UserDataRefreshEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment base, the fragment side of BaseActivity; dialogs and navigation go through the host.
 */
public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment implements IBaseView {
    protected V binding;
    protected VM viewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initParam();
        // The fragment itself is the store owner, so two fragments using the same view-model type
        // each get their own instance.
        viewModel = BaseActivity.createViewModel(this, requireActivity().getApplication(), getClass());
        binding.setVariable(initVariableId(), viewModel);
        binding.setLifecycleOwner(this);
        // This cast throws a ClassCastException when the host activity is not a BaseActivity.
        BaseActivity.observeViewModel(this, viewModel, (BaseActivity<?, ?>) requireActivity());
        // Registering here pairs with the unregister in onDestroyView, so a view recreated from
        // the back stack registers again without ever being registered twice.
        EventBus.getDefault().register(this);
        initData();
        initViewObservable();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    public abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    public abstract int initVariableId();

    @Override
    public void initParam() {
    }

    @Override
    public void initData() {
    }

    @Override
    public void initViewObservable() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserDataEvent(UserDataRefreshEvent userDataRefreshEvent) {
    }
}
