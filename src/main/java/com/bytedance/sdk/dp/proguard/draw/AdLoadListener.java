/*
 * Takes the result of an ad load for a DrawAdHolder2, stores the first returned ad on it and asks
 * it to show that ad; a failed load does nothing.
 */
package com.bytedance.sdk.dp.proguard.draw;

import com.bytedance.sdk.dp.internal.ad.AdItem;
import com.bytedance.sdk.dp.internal.ad.AdLoadCallback;

import java.util.List;

class AdLoadListener implements AdLoadCallback {

    final DrawAdHolder2 holder;

    AdLoadListener(DrawAdHolder2 holder) {
        this.holder = holder;
    }

    @Override
    public void onLoadSuccess(List<AdItem> list) {
        // Once the holder's released flag is set, a late result returns here before it can store
        // or show an ad.
        if (holder.released) {
            return;
        }
        if (list != null && !list.isEmpty()) {//取第一个广告展示
            holder.adData = list.get(0);
            holder.showAd();
        }
    }

    @Override
    public void onLoadFailed(int code, String msg) {

    }
}
