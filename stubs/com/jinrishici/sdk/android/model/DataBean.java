/* Stand-in for the Jinrishici poem-sentence SDK (com.jinrishici.sdk.android): a client that fetches one
 * sentence as JSON from the address in the system property "jinrishici.url" (stubserver.SentenceServer). */
package com.jinrishici.sdk.android.model;

import java.util.List;

/**
 * The sentence, its tags and the poem it comes from.
 */
public class DataBean {
    private String content;
    private List<String> matchTags;
    private OriginBean origin;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getMatchTags() {
        return matchTags;
    }

    public void setMatchTags(List<String> matchTags) {
        this.matchTags = matchTags;
    }

    public OriginBean getOrigin() {
        return origin;
    }

    public void setOrigin(OriginBean origin) {
        this.origin = origin;
    }
}
