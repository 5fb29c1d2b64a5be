/*
 * Empty model type that fills the model slot of CollectionViewModel's generic base.
 */
package com.telsavan.hidepoem.ui.collection;

import com.telsavan.hidepoem.base.BaseModel;

public class CollectionModel extends BaseModel {
}
