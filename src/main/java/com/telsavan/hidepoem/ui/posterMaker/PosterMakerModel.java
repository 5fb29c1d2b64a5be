/*
 * Empty model that gives PosterMakerViewModel its type parameter; it holds no data.
 */
package com.telsavan.hidepoem.ui.posterMaker;

import com.telsavan.hidepoem.base.BaseModel;

public class PosterMakerModel extends BaseModel {
    public PosterMakerModel() {

    }
}
