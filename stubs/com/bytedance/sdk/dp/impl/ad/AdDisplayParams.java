// Stand-in for the content SDK's ad display callback: shown, dismissed, ready, and the result of a dislike.
package com.bytedance.sdk.dp.impl.ad;

public interface AdDisplayParams {
    void onAdResult(int state, String msg);

    void onAdShow();

    void onAdDismiss();

    void onAdReady();
}
