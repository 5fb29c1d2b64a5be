/*
 * Empty model type that fills the model slot of AboutUsViewModel's generic base.
 */
package com.telsavan.hidepoem.ui.aboutUs;

import com.telsavan.hidepoem.base.BaseModel;

public class AboutUsModel extends BaseModel {
}
