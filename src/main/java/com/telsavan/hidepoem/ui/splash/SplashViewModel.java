/*
 * Holds no state; it only passes the Application to BaseViewModel so SplashActivity can bind
 * BR.viewModel.
 */
package com.telsavan.hidepoem.ui.splash;

import android.app.Application;

import com.telsavan.hidepoem.base.BaseModel;
import com.telsavan.hidepoem.base.BaseViewModel;

/**
 * 启动页没有需要绑定的状态，流程在 SplashActivity 中。
 */
public class SplashViewModel extends BaseViewModel<BaseModel> {

    public SplashViewModel(Application application) {
        super(application);
    }
}
