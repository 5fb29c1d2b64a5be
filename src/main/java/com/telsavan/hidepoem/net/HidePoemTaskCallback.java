/*
 * Receives a HidePoemTask outcome: the fetched page HTML, or an error message.
 */
package com.telsavan.hidepoem.net;

public interface HidePoemTaskCallback {
    void onHidePoemHtml(String html);

    void onHidePoemFail(String error);
}
