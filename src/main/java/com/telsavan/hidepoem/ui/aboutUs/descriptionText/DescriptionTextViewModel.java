/*
 * Holds the title and body text for the description screen as LiveData and fills both from asset
 * text files when told which document to show.
 */
package com.telsavan.hidepoem.ui.aboutUs.descriptionText;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.telsavan.hidepoem.base.BaseViewModel;
import com.telsavan.hidepoem.utils.TxtFileUtils;

public class DescriptionTextViewModel extends BaseViewModel<DescriptionTextModel> {


    public DescriptionTextViewModel(Application application) {
        super(application);
    }

    /**
     * Both initial values are placeholders that setIsYHXU overwrites.
     */
    public MutableLiveData<String> titleLiveData = new MutableLiveData<>("v1.0");
    public MutableLiveData<String> conentLiveData = new MutableLiveData<>("用户协议用户协议用户协议用户协议");


    /**
     * Uses setValue, so this must run on the main thread; true loads the user agreement from
     * assets, and false loads the privacy policy.
     */
    public void setIsYHXU(boolean isYHXY) {
        if (isYHXY) {
            titleLiveData.setValue("用户协议");
            conentLiveData.setValue(TxtFileUtils.readYHXYFromAssets());
        } else {
            titleLiveData.setValue("隐私政策");
            conentLiveData.setValue(TxtFileUtils.readYSZCFromAssets());
        }
    }

}
