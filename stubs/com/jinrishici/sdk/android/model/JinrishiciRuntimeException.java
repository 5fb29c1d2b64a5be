/* Stand-in for the Jinrishici poem-sentence SDK (com.jinrishici.sdk.android): a client that fetches one
 * sentence as JSON from the address in the system property "jinrishici.url" (stubserver.SentenceServer). */
package com.jinrishici.sdk.android.model;

public class JinrishiciRuntimeException extends RuntimeException {
    public JinrishiciRuntimeException(String message) {
        super(message);
    }
}
