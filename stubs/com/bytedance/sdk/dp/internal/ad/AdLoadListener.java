// Stand-in for the content SDK's ad download callback.
package com.bytedance.sdk.dp.internal.ad;

public interface AdLoadListener {
    void onFinish();

    void onFailure();
}
