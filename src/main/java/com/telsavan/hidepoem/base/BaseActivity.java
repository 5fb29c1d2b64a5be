/*
 * Sets up each screen in a fixed order in onCreate: parameters, content view through data binding,
 * view model, binding variable, lifecycle owner, view-model observers, EventBus registration, then
 * the subclass's data and observers. The view model comes from initViewModel, or, when that
 * returns null, from the screen's generic type through ViewModelProvider. The view model drives
 * the activity by setting LiveData events, which are observed here and show or dismiss a progress
 * dialog, start an activity or finish. createViewModel and observeViewModel are shared with
 * BaseFragment.
 */
package com.telsavan.hidepoem.base;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.afollestad.materialdialogs.MaterialDialog;
import com.telsavan.hidepoem.bus.MainPageEvent;
import com.telsavan.hidepoem.utils.MaterialDialogUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Activity base: inflates the layout through data binding, creates the view model of the second
 * type argument, binds it under initVariableId and runs the IBaseView hooks.
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity implements IBaseView {
    protected V binding;
    protected VM viewModel;
    private MaterialDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initParam runs before setContentView, so binding and viewModel are still null while it
        // runs.
        initParam();
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        viewModel = initViewModel();
        if (viewModel == null) {
            viewModel = createViewModel(this, getApplication(), getClass());
        }
        // initVariableId must be the layout's variable id for the view-model type. When it does
        // not match, setVariable returns false and the layout receives nothing.
        binding.setVariable(initVariableId(), viewModel);
        binding.setLifecycleOwner(this);
        observeViewModel(this, viewModel, this);
        // Registration happens after the view model exists, so subscriber methods can use it; the
        // matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        initData();
        initViewObservable();
    }

    /**
     * Makes the view model named by the second type argument of the screen's class, for the given
     * owner.
     */
    @SuppressWarnings("unchecked")
    static <VM extends BaseViewModel> VM createViewModel(ViewModelStoreOwner owner, Application application, Class<?> screen) {
        Class<VM> modelClass = (Class<VM>) BaseViewModel.class;
        Type type = screen.getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            // Only the direct superclass is read, and argument 1 is the VM in <V, VM>. For
            // example, a class extending BaseActivity<ActivityMainBinding, MainViewModel> gets
            // MainViewModel. If the superclass has no type arguments, the fallback of
            // BaseViewModel is kept.
            modelClass = (Class<VM>) ((ParameterizedType) type).getActualTypeArguments()[1];
        }
        return new ViewModelProvider(owner, ViewModelProvider.AndroidViewModelFactory.getInstance(application)).get(modelClass);
    }

    /**
     * Lets the view model follow the owner's lifecycle and carries out its dialog, start and finish
     * requests on the activity.
     */
    static void observeViewModel(LifecycleOwner owner, BaseViewModel<?> viewModel, BaseActivity<?, ?> activity) {
        // Adding the view model as a lifecycle observer is what delivers its onCreate and onResume
        // calls through onStateChanged.
        owner.getLifecycle().addObserver(viewModel);
        viewModel.showDialogEvent.observe(owner, activity::showDialog);
        viewModel.dismissDialogEvent.observe(owner, b -> activity.dismissDialog());
        viewModel.startActivityEvent.observe(owner, clz -> activity.startActivity(new Intent(activity, clz)));
        viewModel.finishEvent.observe(owner, b -> activity.finish());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        dismissDialog();
    }

    public abstract int initContentView(Bundle savedInstanceState);

    public abstract int initVariableId();

    public VM initViewModel() {
        return null;
    }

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
    public void onMainPageEvent(MainPageEvent mainPageEvent) {
    }

    public void showDialog(String title) {
        // The dialog is built once, with the first title. Later calls show that same dialog again
        // and ignore the new title.
        if (dialog == null) {
            dialog = MaterialDialogUtils.showIndeterminateProgressDialog(this, title, true).show();
        } else {
            dialog.show();
        }
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
