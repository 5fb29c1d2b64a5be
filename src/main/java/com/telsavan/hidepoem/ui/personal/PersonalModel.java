/*
 * Empty model that gives PersonalViewModel its type parameter; it holds no data.
 */
package com.telsavan.hidepoem.ui.personal;

import com.telsavan.hidepoem.base.BaseModel;

public class PersonalModel extends BaseModel {
    public PersonalModel() {

    }
}
