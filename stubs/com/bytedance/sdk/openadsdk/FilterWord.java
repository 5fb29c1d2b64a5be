/* Stand-in for the ad SDK (com.bytedance.sdk.openadsdk, 穿山甲/GroMore): one dislike reason. */
package com.bytedance.sdk.openadsdk;

public class FilterWord {
    private final String id;
    private final String name;

    public FilterWord(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
