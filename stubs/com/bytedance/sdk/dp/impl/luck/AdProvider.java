// Stand-in for the luck SDK's ad provider contract: its view, its listener, and the feed's page and video events
// (each optional).
package com.bytedance.sdk.dp.impl.luck;

import android.view.View;

public interface AdProvider {
    View getView();

    void setListener(Object listener);

    default void onPageSelected(int position) {}

    default void onVideoEvent(String event, boolean ad) {}
}
