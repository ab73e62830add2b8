// Stand-in for the content SDK's dislike listener under its other name: the choice reaches onDislikeSelected.
package com.bytedance.sdk.dp.core.view.dislike;

public interface DislikeCallback extends DislikeListener {
    void onDislikeSelected();

    @Override
    default void onDislike() {
        onDislikeSelected();
    }
}
