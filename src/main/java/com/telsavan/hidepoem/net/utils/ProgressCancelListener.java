/*
 * Single-method callback, with no arguments or result, for code to run when progress is cancelled.
 */
package com.telsavan.hidepoem.net.utils;

public interface ProgressCancelListener {
    void onCancelProgress();
}
