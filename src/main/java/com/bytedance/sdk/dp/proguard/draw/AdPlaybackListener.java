/*
 * Forwards ad-video playback callbacks for one feed position to three places: the event reporter,
 * an external IDPAdListener looked up by the ad request's listener key, and the holder's ad
 * wrapper. onStart sets host.adReady, which onContinue reads before notifying the external
 * listener. Most external and reporter calls fire only while the holder's current position equals
 * the position captured here. onPause reports and notifies without that position check. Each
 * callback builds a new map holding ad_id, request_id and any extras.
 */
package com.bytedance.sdk.dp.proguard.draw;

import com.bytedance.sdk.dp.IDPAdListener;
import com.bytedance.sdk.dp.internal.ad.AdEventReporter;
import com.bytedance.sdk.dp.internal.ad.AdItem;
import com.bytedance.sdk.dp.internal.ad.AdManager;

import java.util.HashMap;
import java.util.Map;

class AdPlaybackListener implements com.bytedance.sdk.dp.internal.ad.AdVideoListener {
    /**
     * Position this listener was created for; it is compared with
     * host.adListener.getCurrentPosition() so events from an ad that is no longer current are not
     * reported as current plays.
     */
    final int position;
    /**
     * Optional extra entries; may be null, in which case the event maps hold only ad_id and
     * request_id.
     */
    final Map extras;
    /**
     * Supplies request_id only; ad_id and the listener key come from host.adRequest instead.
     */
    final AdItem request;
    final DrawAdHolder host;

    AdPlaybackListener(DrawAdHolder v, int i, AdItem x1, Map map) {
        host = v;
        position = i;
        request = x1;
        extras = map;
    }

    @Override
    public void onStart() {

        // Set before any reporting, and before the position check, so that a later onContinue is
        // allowed to notify the external listener.
        host.adReady = true;
        if (host.adListener != null && host.adListener.getCurrentPosition() == position) {
            AdEventReporter.getInstance().reportPlayStart(host.adRequest);
        }
        if (host.adListener != null) {
            host.adListener.reportFirstFrame(host.item);
        }

        if (AdManager.getInstance().adListeners != null) {
            if (host.adRequest != null) {
                Map<String, Object> map = new HashMap<>();
                map.put("ad_id", host.adRequest.getAdId());
                map.put("request_id", request.getRequestId());
                Map extras = this.extras;
                if (extras != null) {
                    // Merged after the two fixed keys, so an extras entry named ad_id or
                    // request_id replaces the fixed value.
                    map.putAll(extras);
                }

                // A key with no registered listener gives null, and the external callback is
                // skipped.
                IDPAdListener iDPAdListener = AdManager.getInstance().adListeners.get(host.adRequest.getListenerKey());

                if (iDPAdListener != null && host.adListener != null && host.adListener.getCurrentPosition() == position) {
                    iDPAdListener.onDPAdPlayStart(map);
                }
            }
        }
        // The wrapper is notified whatever the position, unlike the external listener above.
        if (host.adListener != null && host.adListener.getAdWrapper() != null) {
            host.adListener.getAdWrapper().onAdVideoStart();
        }
    }

    @Override
    public void onBufferStart(int first, int second) {
        if (host.adListener != null && host.adListener.getAdWrapper() != null) {
            host.adListener.getAdWrapper().onAdVideoBufferStart();
        }
    }


    @Override
    public void onPause() {
        // Reported for any position, and before the adRequest null check below.
        AdEventReporter.getInstance().reportPlayPause(host.adRequest);

        if (AdManager.getInstance().adListeners != null) {
            if (host.adRequest != null) {
                Map<String, Object> map = new HashMap<>();
                map.put("ad_id", host.adRequest.getAdId());
                map.put("request_id", request.getRequestId());
                Map extras = this.extras;
                if (extras != null) {
                    map.putAll(extras);
                }

                IDPAdListener iDPAdListener = AdManager.getInstance().adListeners.get(host.adRequest.getListenerKey());

                // No position check here, so a pause from any position reaches the external
                // listener.
                if (iDPAdListener != null) {
                    iDPAdListener.onDPAdPlayPause(map);
                }
            }
        }
        if (host.adListener != null && host.adListener.getAdWrapper() != null) {
            host.adListener.getAdWrapper().onAdVideoPause();
        }
    }

    /**
     * Progress updates are ignored and produce no report.
     */
    @Override
    public void onTimeUpdate(long first, long second) {}

    @Override
    public void onContinue() {
        if (host.adListener != null && host.adListener.getCurrentPosition() == position) {
            AdEventReporter.getInstance().reportPlayContinue(host.adRequest);
        }

        // Resume is only reported once playback has actually started
        if (AdManager.getInstance().adListeners != null && host.adReady) {
            if (host.adRequest != null) {
                Map<String, Object> map = new HashMap<>();
                map.put("ad_id", host.adRequest.getAdId());
                map.put("request_id", request.getRequestId());
                Map extras = this.extras;
                if (extras != null) {
                    map.putAll(extras);
                }

                IDPAdListener iDPAdListener = AdManager.getInstance().adListeners.get(host.adRequest.getListenerKey());
                if (iDPAdListener != null && host.adListener != null && host.adListener.getCurrentPosition() == position) {
                    iDPAdListener.onDPAdPlayContinue(map);
                }
            }
        }

        // The wrapper hears the resume even when adReady is false.
        if (host.adListener != null && host.adListener.getAdWrapper() != null) {
            host.adListener.getAdWrapper().onAdVideoContinue();
        }
    }

    @Override
    public void onComplete() {
        if (host.adListener != null && host.adListener.getCurrentPosition() == position) {
            AdEventReporter.getInstance().reportPlayComplete(host.adRequest);
        }

        if (AdManager.getInstance().adListeners != null) {
            if (host.adRequest != null) {


                Map<String, Object> map = new HashMap<>();
                map.put("ad_id", host.adRequest.getAdId());
                map.put("request_id", request.getRequestId());
                Map extras = this.extras;
                if (extras != null) {
                    map.putAll(extras);
                }

                IDPAdListener iDPAdListener = AdManager.getInstance().adListeners.get(host.adRequest.getListenerKey());
                if (iDPAdListener != null && host.adListener != null && host.adListener.getCurrentPosition() == position) {
                    iDPAdListener.onDPAdPlayComplete(map);
                }
            }
        }
        if (host.adListener != null && host.adListener.getAdWrapper() != null) {
            host.adListener.getAdWrapper().onAdVideoComplete();
        }
    }

    /**
     * Errors and prepare are not forwarded to any of the three places.
     */
    @Override
    public void onError() {}

    @Override
    public void onPrepare() {}
}
