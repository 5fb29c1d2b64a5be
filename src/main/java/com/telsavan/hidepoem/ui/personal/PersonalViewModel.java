/*
 * View model for the personal screen, adding nothing to the base view model.
 */
package com.telsavan.hidepoem.ui.personal;

import android.app.Application;

import com.telsavan.hidepoem.base.BaseViewModel;

public class PersonalViewModel extends BaseViewModel<PersonalModel> {

    public PersonalViewModel(Application application) {
        super(application);
    }

}
