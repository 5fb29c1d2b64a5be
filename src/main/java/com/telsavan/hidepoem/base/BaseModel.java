package com.telsavan.hidepoem.base;

/**
 * Default IModel whose onCleared does nothing, for subclasses to extend.
 */
public class BaseModel implements IModel {

    @Override
    public void onCleared() {
    }
}
