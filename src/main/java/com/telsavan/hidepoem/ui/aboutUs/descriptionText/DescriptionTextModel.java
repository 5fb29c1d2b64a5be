/*
 * Empty model type that fills the model slot of DescriptionTextViewModel's generic base.
 */
package com.telsavan.hidepoem.ui.aboutUs.descriptionText;

import com.telsavan.hidepoem.base.BaseModel;

public class DescriptionTextModel extends BaseModel {
}
