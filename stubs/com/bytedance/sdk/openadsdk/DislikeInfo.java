/* Stand-in for the ad SDK (com.bytedance.sdk.openadsdk, 穿山甲/GroMore): the reasons a user may give for disliking an ad. */
package com.bytedance.sdk.openadsdk;

import java.util.List;

public interface DislikeInfo {
    List<FilterWord> getFilterWords();
}
