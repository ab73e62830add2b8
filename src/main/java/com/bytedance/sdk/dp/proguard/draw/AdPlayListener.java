/*
 * Passes one ad's video playback events to a DrawAdHolder2's click listener, the ad event reporter
 * and the host's IDPAdListener. For start, pause, continue and complete, it builds a fresh map of
 * ad_id, the ad's request id and any extra parameters, then looks up the host listener by the ad
 * slot's listener key. Most reports and host callbacks require the click listener's current
 * position to equal the position captured at construction, so events from an ad that is not the
 * current page are dropped. Pause is the exception and is reported and forwarded regardless. In
 * each of the four, the ad wrapper, when present, is told of the event last.
 */
package com.bytedance.sdk.dp.proguard.draw;

import com.bytedance.sdk.dp.IDPAdListener;
import com.bytedance.sdk.dp.internal.ad.AdEventReporter;
import com.bytedance.sdk.dp.internal.ad.AdItem;
import com.bytedance.sdk.dp.internal.ad.AdManager;
import com.bytedance.sdk.dp.internal.ad.AdVideoListener;

import java.util.HashMap;
import java.util.Map;

class AdPlayListener implements AdVideoListener {

    final DrawAdHolder2 holder;
    /**
     * Page index this ad was bound to; it is compared with getCurrentPosition() to tell whether
     * the ad is still the page on screen.
     */
    final int position;
    final AdItem ad;
    /**
     * Merged into each host event map after ad_id and request_id are set, so a key of the same
     * name in it replaces those values.
     */
    final Map extraParams;

    AdPlayListener(DrawAdHolder2 holder, int adPosition, AdItem ad, Map extraParams) {
        this.holder = holder;
        this.position = adPosition;
        this.ad = ad;
        this.extraParams = extraParams;
    }

    @Override
    public void onPrepared() {

    }

    @Override
    public void onError(int width, int height) {
        if (holder.clickDrawListener != null && holder.clickDrawListener.getAdWrapper() != null) {
            holder.clickDrawListener.getAdWrapper().onAdVideoError();
        }
    }

    @Override
    public void onProgress(long current, long duration) {

    }

    @Override
    public void onStart() {//广告播放开始
        // Set before any position check, so a start seen while off screen still lets a later
        // onContinue reach the host.
        holder.rendered = true;
        if (holder.clickDrawListener != null && holder.clickDrawListener.getCurrentPosition() == position) {
            AdEventReporter.getInstance().reportPlayStart(holder.adSlot);
        }
        if (holder.clickDrawListener != null) {
            // onAdShown is called whatever the current position, unlike the play-start report
            // above it.
            holder.clickDrawListener.onAdShown(holder.adFrame, holder.item);
        }
        if (AdManager.getInstance().adListeners != null && holder.adSlot != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("ad_id", holder.adSlot.getAdId());
            map.put("request_id", ad.getRequestId());
            if (extraParams != null) {
                map.putAll(extraParams);
            }
            IDPAdListener listener = AdManager.getInstance().adListeners.get(holder.adSlot.getListenerKey());
            // The host listener is notified only while this ad is the current page.
            if (listener != null && holder.clickDrawListener != null && holder.clickDrawListener.getCurrentPosition() == position) {
                listener.onDPAdPlayStart(map);
            }
        }
        if (holder.clickDrawListener != null && holder.clickDrawListener.getAdWrapper() != null) {
            holder.clickDrawListener.getAdWrapper().onAdVideoStart();
        }
    }

    @Override
    public void onPause() {//广告播放暂停
        // Pause is reported with no position check, and the slot is passed as is, even when it is
        // null.
        AdEventReporter.getInstance().reportPlayPause(holder.adSlot);
        if (AdManager.getInstance().adListeners != null && holder.adSlot != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("ad_id", holder.adSlot.getAdId());
            map.put("request_id", ad.getRequestId());
            if (extraParams != null) {
                map.putAll(extraParams);
            }
            IDPAdListener listener = AdManager.getInstance().adListeners.get(holder.adSlot.getListenerKey());
            if (listener != null) {
                listener.onDPAdPlayPause(map);
            }
        }
        if (holder.clickDrawListener != null && holder.clickDrawListener.getAdWrapper() != null) {
            holder.clickDrawListener.getAdWrapper().onAdVideoPause();
        }
    }

    @Override
    public void onContinue() {
        //广告播放继续
        if (holder.clickDrawListener != null && holder.clickDrawListener.getCurrentPosition() == position) {
            AdEventReporter.getInstance().reportPlayContinue(holder.adSlot);
        }
        // Continue is sent to the host listener only after a start has been seen through rendered.
        // A resume without a prior start is not forwarded.
        if (AdManager.getInstance().adListeners != null && holder.rendered && holder.adSlot != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("ad_id", holder.adSlot.getAdId());
            map.put("request_id", ad.getRequestId());
            if (extraParams != null) {
                map.putAll(extraParams);
            }
            IDPAdListener listener = AdManager.getInstance().adListeners.get(holder.adSlot.getListenerKey());
            if (listener != null && holder.clickDrawListener != null && holder.clickDrawListener.getCurrentPosition() == position) {
                listener.onDPAdPlayContinue(map);
            }
        }
        if (holder.clickDrawListener != null && holder.clickDrawListener.getAdWrapper() != null) {
            holder.clickDrawListener.getAdWrapper().onAdVideoContinue();
        }
    }

    @Override
    public void onComplete() {
        //广告播放完成
        if (holder.clickDrawListener != null && holder.clickDrawListener.getCurrentPosition() == position) {
            // Example: with position 3 and current position 4 after a swipe, neither this report
            // nor the host callback fires, but the wrapper still gets onAdVideoComplete.
            AdEventReporter.getInstance().reportPlayComplete(holder.adSlot);
        }
        if (AdManager.getInstance().adListeners != null && holder.adSlot != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("ad_id", holder.adSlot.getAdId());
            map.put("request_id", ad.getRequestId());
            if (extraParams != null) {
                map.putAll(extraParams);
            }
            IDPAdListener listener = AdManager.getInstance().adListeners.get(holder.adSlot.getListenerKey());
            if (listener != null && holder.clickDrawListener != null && holder.clickDrawListener.getCurrentPosition() == position) {
                listener.onDPAdPlayComplete(map);
            }
        }
        if (holder.clickDrawListener != null && holder.clickDrawListener.getAdWrapper() != null) {
            holder.clickDrawListener.getAdWrapper().onAdVideoComplete();
        }
    }

    @Override
    public void onClose() {

    }
}
