/*
 * Empty model for the main screen; MainViewModel is typed on it.
 */
package com.telsavan.hidepoem.ui.main;

import com.telsavan.hidepoem.base.BaseModel;

public class MainModel extends BaseModel {

}
