// Stand-in for the content SDK's list position listener: a position came on screen (true) or left it (false).
package com.bytedance.sdk.dp.core.view.rv;

public interface ScrollStateListener {
    void onScrollStateChange(boolean visible, int position);
}
