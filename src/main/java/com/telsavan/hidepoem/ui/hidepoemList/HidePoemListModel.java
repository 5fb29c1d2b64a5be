/*
 * Declares an empty BaseModel subclass beside the poem result screen.
 */
package com.telsavan.hidepoem.ui.hidepoemList;

import com.telsavan.hidepoem.base.BaseModel;

public class HidePoemListModel extends BaseModel {

}
