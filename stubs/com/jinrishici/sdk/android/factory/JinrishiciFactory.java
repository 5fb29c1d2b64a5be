/* Stand-in for the Jinrishici poem-sentence SDK (com.jinrishici.sdk.android): a client that fetches one
 * sentence as JSON from the address in the system property "jinrishici.url" (stubserver.SentenceServer). */
package com.jinrishici.sdk.android.factory;

import android.content.Context;

/**
 * Keeps the application context for the client; call once before JinrishiciClient is used.
 */
public class JinrishiciFactory {
    private static Context sContext;

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static Context getContext() {
        return sContext;
    }
}
