// Stand-in for the content SDK's wrapper of one native express ad.
package com.bytedance.sdk.dp.ad.loader;

import com.bytedance.sdk.dp.internal.ad.AdItem;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

class NativeExpressAdItem extends AdItem {
    final TTNativeExpressAd ad;

    NativeExpressAdItem(TTNativeExpressAd ad, long loadTime) {
        super(loadTime);
        this.ad = ad;
    }
}
