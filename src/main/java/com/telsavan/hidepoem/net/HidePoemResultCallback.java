/*
 * Reports a poem request's progress: start, failure with a message, or success with the generated
 * entities.
 */
package com.telsavan.hidepoem.net;

import com.telsavan.hidepoem.model.HidePoemEntity;

import java.util.List;

public interface HidePoemResultCallback {
    void onHidePoemStart();

    void onHidePoemFail(String error);

    void onHidePoemSuccess(List<HidePoemEntity> contentList);
}
