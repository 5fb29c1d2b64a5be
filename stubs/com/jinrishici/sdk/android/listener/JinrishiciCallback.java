/* Stand-in for the Jinrishici poem-sentence SDK (com.jinrishici.sdk.android): a client that fetches one
 * sentence as JSON from the address in the system property "jinrishici.url" (stubserver.SentenceServer). */
package com.jinrishici.sdk.android.listener;

import com.jinrishici.sdk.android.model.JinrishiciRuntimeException;
import com.jinrishici.sdk.android.model.PoetySentence;

/**
 * Called on the main thread with the sentence, or with the failure.
 */
public interface JinrishiciCallback {
    void done(PoetySentence poetySentence);

    void error(JinrishiciRuntimeException e);
}
