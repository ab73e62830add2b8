// Stand-in for the content SDK's dislike choice listener.
package com.bytedance.sdk.dp.core.view.dislike;

public interface DislikeListener {
    void onDislike();
}
