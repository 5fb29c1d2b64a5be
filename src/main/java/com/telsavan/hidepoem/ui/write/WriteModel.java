/*
 * Serves as the model type parameter of WriteViewModel and adds no members to BaseModel.
 */
package com.telsavan.hidepoem.ui.write;

import com.telsavan.hidepoem.base.BaseModel;

public class WriteModel extends BaseModel {


}
