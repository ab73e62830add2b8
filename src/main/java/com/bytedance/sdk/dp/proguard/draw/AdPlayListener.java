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
    final int position;
    final AdItem ad;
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
        if (holder.adListener != null && holder.adListener.getPlayListener() != null) {
            holder.adListener.getPlayListener().onAdPlayError();
        }
    }

    @Override
    public void onProgress(long current, long duration) {

    }

    @Override
    public void onStart() {//广告播放开始
        holder.adPlayed = true;
        // Play-start events are reported only when this ad is still the current page. A holder
        // that has been scrolled away stays silent.
        if (holder.adListener != null && holder.adListener.getCurrentPosition() == position) {
            AdEventReporter.getInstance().reportPlayStart(holder.adRequest);
        }
        if (holder.adListener != null) {
            holder.adListener.onItemShow(holder.item);
        }
        if (AdManager.getInstance().adListeners != null && holder.adRequest != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("ad_id", holder.adRequest.getAdId());
            map.put("request_id", ad.getRequestId());
            if (extraParams != null) {
                map.putAll(extraParams);
            }
            IDPAdListener listener = AdManager.getInstance().adListeners.get(holder.adRequest.getListenerKey());
            // holder.adListener is not null-checked here, so this throws if a listener is
            // registered while adListener is null.
            if (listener != null && holder.adListener.getCurrentPosition() == position) {
                listener.onDPAdPlayStart(map);
            }
        }
        if (holder.adListener != null && holder.adListener.getPlayListener() != null) {
            holder.adListener.getPlayListener().onAdPlayStart();
        }
    }

    @Override
    public void onPause() {//广告播放暂停
        // Unlike start, continue and complete, a pause is reported regardless of the current
        // position.
        AdEventReporter.getInstance().reportPlayPause(holder.adRequest);
        if (AdManager.getInstance().adListeners != null && holder.adRequest != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("ad_id", holder.adRequest.getAdId());
            map.put("request_id", ad.getRequestId());
            if (extraParams != null) {
                map.putAll(extraParams);
            }
            IDPAdListener listener = AdManager.getInstance().adListeners.get(holder.adRequest.getListenerKey());
            if (listener != null) {
                listener.onDPAdPlayPause(map);
            }
        }
        if (holder.adListener != null && holder.adListener.getPlayListener() != null) {
            holder.adListener.getPlayListener().onAdPlayPause();
        }
    }

    @Override
    public void onContinue() {
        //广告播放继续
        if (holder.adListener != null && holder.adListener.getCurrentPosition() == position) {
            AdEventReporter.getInstance().reportPlayContinue(holder.adRequest);
        }
        // Continue is sent to the host listener only after a start has been seen through adPlayed.
        // A resume without a prior start is not forwarded.
        if (AdManager.getInstance().adListeners != null && holder.adPlayed && holder.adRequest != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("ad_id", holder.adRequest.getAdId());
            map.put("request_id", ad.getRequestId());
            if (extraParams != null) {
                map.putAll(extraParams);
            }
            IDPAdListener listener = AdManager.getInstance().adListeners.get(holder.adRequest.getListenerKey());
            if (listener != null && holder.adListener.getCurrentPosition() == position) {
                listener.onDPAdPlayContinue(map);
            }
        }
        if (holder.adListener != null && holder.adListener.getPlayListener() != null) {
            holder.adListener.getPlayListener().onAdPlayContinue();
        }
    }

    @Override
    public void onComplete() {
        //广告播放完成
        if (holder.adListener != null && holder.adListener.getCurrentPosition() == position) {
            AdEventReporter.getInstance().reportPlayComplete(holder.adRequest);
        }
        if (AdManager.getInstance().adListeners != null && holder.adRequest != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("ad_id", holder.adRequest.getAdId());
            map.put("request_id", ad.getRequestId());
            if (extraParams != null) {
                map.putAll(extraParams);
            }
            IDPAdListener listener = AdManager.getInstance().adListeners.get(holder.adRequest.getListenerKey());
            if (listener != null && holder.adListener.getCurrentPosition() == position) {
                listener.onDPAdPlayComplete(map);
            }
        }
        if (holder.adListener != null && holder.adListener.getPlayListener() != null) {
            holder.adListener.getPlayListener().onAdPlayComplete();
        }
    }

    @Override
    public void onClose() {

    }
}
