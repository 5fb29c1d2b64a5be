/*
 * Declares an empty BaseModel subclass that serves as IndexViewModel's model type.
 */
package com.telsavan.hidepoem.ui.index;

import com.telsavan.hidepoem.base.BaseModel;

public class IndexModel extends BaseModel {

}
