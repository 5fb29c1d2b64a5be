/*
 * A view model that its screen adds as a lifecycle observer, turning ON_CREATE and ON_RESUME into
 * calls to onCreate and onResume. Requests to the screen are set on package-private LiveData
 * fields, which BaseActivity.observeViewModel observes. It registers on EventBus when constructed,
 * and in onCleared it unregisters and clears its model.
 */
package com.telsavan.hidepoem.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.telsavan.hidepoem.bus.UserDataRefreshEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * View model base: follows its screen's lifecycle (onCreate/onResume) and asks the screen, through
 * LiveData events, to show or dismiss the progress dialog, start an activity or finish.
 */
public class BaseViewModel<M extends BaseModel> extends AndroidViewModel implements LifecycleEventObserver {
    protected M model;

    /**
     * These are written with setValue, so the request methods must be called on the main thread.
     * The true in the dismiss and finish events carries no meaning; only the fact that a new value
     * was set does.
     */
    final MutableLiveData<String> showDialogEvent = new MutableLiveData<>();
    final MutableLiveData<Boolean> dismissDialogEvent = new MutableLiveData<>();
    final MutableLiveData<Class<?>> startActivityEvent = new MutableLiveData<>();
    final MutableLiveData<Boolean> finishEvent = new MutableLiveData<>();

    /**
     * This is the constructor the Android view-model factory can call, and model stays null when
     * it is used.
     */
    public BaseViewModel(@NonNull Application application) {
        this(application, null);
    }

    public BaseViewModel(@NonNull Application application, M model) {
        super(application);
        this.model = model;
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        // All other lifecycle events are ignored.
        if (event == Lifecycle.Event.ON_CREATE) {
            onCreate();
        } else if (event == Lifecycle.Event.ON_RESUME) {
            onResume();
        }
    }

    public void onCreate() {
    }

    public void onResume() {
    }

    public void showDialog(String title) {
        showDialogEvent.setValue(title);
    }

    public void dismissDialog() {
        dismissDialogEvent.setValue(true);
    }

    public void startActivity(Class<?> clz) {
        startActivityEvent.setValue(clz);
    }

    public void finish() {
        finishEvent.setValue(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserDataEvent(UserDataRefreshEvent userDataRefreshEvent) {
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        EventBus.getDefault().unregister(this);
        // model is null for instances built through the one-argument constructor.
        if (model != null) {
            model.onCleared();
        }
    }
}
