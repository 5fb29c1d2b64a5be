/*
 * Response wrapper with a String payload; HidePoemUtils reads the poem text from it.
 */
package com.telsavan.hidepoem.model;

import com.telsavan.hidepoem.model.base.BaseNetEntity;

public class NetHidePoemEntity extends BaseNetEntity<String> {
}
