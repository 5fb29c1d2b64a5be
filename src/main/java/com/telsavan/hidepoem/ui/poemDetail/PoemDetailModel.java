/*
 * Empty model that gives PoemDetailViewModel its type parameter; it holds no data.
 */
package com.telsavan.hidepoem.ui.poemDetail;

import com.telsavan.hidepoem.base.BaseModel;

public class PoemDetailModel extends BaseModel {
    public PoemDetailModel() {

    }
}
