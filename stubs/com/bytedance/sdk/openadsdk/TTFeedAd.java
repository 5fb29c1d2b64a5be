/* Stand-in for the ad SDK (com.bytedance.sdk.openadsdk, 穿山甲/GroMore): a feed ad (a native ad of the feed). */
package com.bytedance.sdk.openadsdk;

public interface TTFeedAd extends TTNativeAd {
}
