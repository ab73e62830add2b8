// Stand-in for the content SDK's ad interaction callback of a draw ad.
package com.bytedance.sdk.dp.internal.ad;

import android.view.View;

public interface AdListener {
    void onAdShow(AdItem adItem);

    void onAdViewClick(View view, AdItem adItem);

    void onAdButtonClick(View view, AdItem adItem);
}
