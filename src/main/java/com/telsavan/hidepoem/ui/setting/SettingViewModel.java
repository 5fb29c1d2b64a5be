/*
 * Empty view model for the settings screen; it only passes the Application up to BaseViewModel.
 */
package com.telsavan.hidepoem.ui.setting;

import android.app.Application;

import com.telsavan.hidepoem.base.BaseModel;
import com.telsavan.hidepoem.base.BaseViewModel;

/**
 * 设置页，布局没有绑定内容。
 */
public class SettingViewModel extends BaseViewModel<BaseModel> {

    public SettingViewModel(Application application) {
        super(application);
    }
}
