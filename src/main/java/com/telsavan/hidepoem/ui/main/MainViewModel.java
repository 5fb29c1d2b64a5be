/*
 * View model for the main screen, obtained by MainActivity through ViewModelProviders; it holds no
 * state and only passes the application and an optional model to its base.
 */
package com.telsavan.hidepoem.ui.main;

import android.app.Application;

import androidx.annotation.NonNull;

import com.telsavan.hidepoem.base.BaseViewModel;

public class MainViewModel extends BaseViewModel<MainModel> {

    public MainViewModel(@NonNull Application application) {
        super(application);

    }

    public MainViewModel(@NonNull Application application, MainModel model) {
        super(application, model);
    }
}
