// Stand-in for the content SDK's guide callback: told when the guide is dismissed so a tip may follow.
package com.bytedance.sdk.dp.core.view;

public interface ListCallback {
    void onTipShow();
}
