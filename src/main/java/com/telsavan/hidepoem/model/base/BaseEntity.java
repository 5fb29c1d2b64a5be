/*
 * Serializable base for model classes such as HidePoemEntity.
 */
package com.telsavan.hidepoem.model.base;

import java.io.Serializable;

public class BaseEntity implements Serializable {
    public BaseEntity() {

    }
}
