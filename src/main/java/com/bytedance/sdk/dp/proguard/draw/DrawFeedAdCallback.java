/*
 * Receives a feed ad for one item holder and position, stores the first ad on the holder and binds
 * the ad views for that position; load failures are ignored.
 */
package com.bytedance.sdk.dp.proguard.draw;

import com.bytedance.sdk.dp.internal.ad.AdItem;
import com.bytedance.sdk.dp.internal.ad.AdLoadCallback;

import java.util.List;

class DrawFeedAdCallback implements AdLoadCallback {

    final DrawItemHolder2 owner;
    /**
     * Captured when the ad is requested and handed to bindAdViews, so binding targets the slot the
     * request was made for.
     */
    final int position;

    DrawFeedAdCallback(DrawItemHolder2 owner, int position) {
        this.owner = owner;
        this.position = position;
    }


    @Override
    public void onLoaded(List<AdItem> list) {
        // If the holder was released before the load returned, the result is dropped instead of
        // being stored and bound.
        if (owner.released) {
            return;
        }
        if (list == null || list.isEmpty()) {
            return;
        }
        owner.ad = list.get(0);
        owner.bindAdViews(position);
    }

    @Override
    public void onFailed(int code, String msg) {
        // 广告加载失败不处理
    }

}
