// Stand-in for the content SDK's ad playback callback handed to a page's ad when it is shown.
package com.bytedance.sdk.dp.internal.ad;

public interface AdDisplayParams {
    void onStart();

    void onPause();

    void onComplete();

    void onError(int code, String msg);
}
