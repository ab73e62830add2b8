/*
 * Relays an ad video's playback events to two places: the AdEventReporter singleton and the
 * IDPAdListener registered in AdManager under the ad loader's code id. Each relayed event builds a
 * fresh payload holding the ad id, the feed ad's request id and any extras. Start, continue and
 * complete go out only while the feed's current position equals the holder's position, so an
 * off-screen page stays silent; pause skips that check. The started flag links onVideoStart to
 * onVideoContinue.
 */
package com.bytedance.sdk.dp.proguard.draw;

import com.bytedance.sdk.dp.IDPAdListener;
import com.bytedance.sdk.dp.internal.ad.AdEventReporter;
import com.bytedance.sdk.dp.internal.ad.AdManager;
import com.bytedance.sdk.dp.internal.ad.AdVideoListener;

import java.util.HashMap;
import java.util.Map;

class AdPlayCallback implements AdVideoListener {
    final DrawViewHolder controller;
    /**
     * Extra payload entries, which may be null; they are added after ad_id and request_id, so a
     * key of the same name replaces those values.
     */
    final Map extras;
    /**
     * Set only by onVideoStart; until then, continue events still reach the reporter but are not
     * passed to the listener.
     */
    private boolean started;

    AdPlayCallback(DrawViewHolder controller, Map map) {
        this.controller = controller;
        extras = map;
        started = false;
    }

    @Override
    public void onVideoLoad() {
    }

    @Override
    public void onVideoStart() {
        started = true;
        // Reporting is tied to the page the feed currently shows: with no feedProvider, or with
        // another position current, nothing is reported.
        if (controller.feedProvider != null && controller.feedProvider.getCurrentPosition() == controller.position) {
            AdEventReporter.getInstance().reportPlayStart(controller.topAdLoader);
        }
        if (AdManager.getInstance().adListeners != null && controller.topAdLoader != null) {
            Map<String, Object> hashMap = new HashMap<>();
            hashMap.put("ad_id", controller.topAdLoader.getAdId());
            hashMap.put("request_id", controller.feedAd.getRequestId());
            if (extras != null) {
                hashMap.putAll(extras);
            }
            // Listeners are looked up by code id; a code id with no registered listener yields
            // null, and the event goes no further.
            IDPAdListener iDPAdListener = AdManager.getInstance().adListeners.get(controller.topAdLoader.getCodeId());
            if (iDPAdListener != null && controller.feedProvider != null && controller.feedProvider.getCurrentPosition() == controller.position) {
                iDPAdListener.onDPAdPlayStart(hashMap);
            }
        }
    }

    @Override
    public void onVideoPause() {
        // Pause is reported without the current-position check the other events use, and the
        // listener below gets it whenever one is registered.
        AdEventReporter.getInstance().reportPlayPause(controller.topAdLoader);
        if (AdManager.getInstance().adListeners != null && controller.topAdLoader != null) {
            Map<String, Object> hashMap = new HashMap<>();
            hashMap.put("ad_id", controller.topAdLoader.getAdId());
            hashMap.put("request_id", controller.feedAd.getRequestId());
            if (extras != null) {
                hashMap.putAll(extras);
            }
            IDPAdListener iDPAdListener = AdManager.getInstance().adListeners.get(controller.topAdLoader.getCodeId());
            if (iDPAdListener != null) {
                iDPAdListener.onDPAdPlayPause(hashMap);
            }
        }
    }

    @Override
    public void onVideoContinue() {
        if (controller.feedProvider != null && controller.feedProvider.getCurrentPosition() == controller.position) {
            AdEventReporter.getInstance().reportPlayContinue(controller.topAdLoader);
        }
        // Requiring started means a continue that arrives before any onVideoStart reaches the
        // reporter above but not the listener.
        if (AdManager.getInstance().adListeners != null && started && controller.topAdLoader != null) {
            Map<String, Object> hashMap = new HashMap<>();
            hashMap.put("ad_id", controller.topAdLoader.getAdId());
            hashMap.put("request_id", controller.feedAd.getRequestId());
            if (extras != null) {
                hashMap.putAll(extras);
            }
            IDPAdListener iDPAdListener = AdManager.getInstance().adListeners.get(controller.topAdLoader.getCodeId());
            if (iDPAdListener != null && controller.feedProvider != null && controller.feedProvider.getCurrentPosition() == controller.position) {
                iDPAdListener.onDPAdPlayContinue(hashMap);
            }
        }
    }

    @Override
    public void onVideoComplete() {
        if (controller.feedProvider != null && controller.feedProvider.getCurrentPosition() == controller.position) {
            AdEventReporter.getInstance().reportPlayComplete(controller.topAdLoader);
        }
        if (AdManager.getInstance().adListeners != null && controller.topAdLoader != null) {
            Map<String, Object> hashMap = new HashMap<>();
            hashMap.put("ad_id", controller.topAdLoader.getAdId());
            hashMap.put("request_id", controller.feedAd.getRequestId());
            if (extras != null) {
                hashMap.putAll(extras);
            }
            IDPAdListener iDPAdListener = AdManager.getInstance().adListeners.get(controller.topAdLoader.getCodeId());
            if (iDPAdListener != null && controller.feedProvider != null && controller.feedProvider.getCurrentPosition() == controller.position) {
                iDPAdListener.onDPAdPlayComplete(hashMap);
            }
        }
    }

    @Override
    public void onVideoRelease() {
    }

    @Override
    public void onVideoError(int i, int i2) {
    }

    @Override
    public void onProgressUpdate(long j, long j2) {
    }
}
