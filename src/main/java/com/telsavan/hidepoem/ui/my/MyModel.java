/*
 * Empty model for the 我的 tab; MyViewModel is typed on it.
 */
package com.telsavan.hidepoem.ui.my;

import com.telsavan.hidepoem.base.BaseModel;

public class MyModel extends BaseModel {

}
