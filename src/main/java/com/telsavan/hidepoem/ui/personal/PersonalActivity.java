/*
 * Supplies the base activity with the personal screen's layout resource and the binding variable
 * id, so the base class can inflate the layout and bind PersonalViewModel into it.
 */
package com.telsavan.hidepoem.ui.personal;

import android.os.Bundle;

import com.telsavan.hidepoem.BR;
import com.telsavan.hidepoem.R;
import com.telsavan.hidepoem.base.BaseActivity;
import com.telsavan.hidepoem.databinding.ActivityPersonalBinding;

public class PersonalActivity extends BaseActivity<ActivityPersonalBinding, PersonalViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_personal;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
