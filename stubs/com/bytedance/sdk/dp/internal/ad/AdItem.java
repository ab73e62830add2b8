// Stand-in for the content SDK's loaded ad: its extra parameters and the time it was loaded.
package com.bytedance.sdk.dp.internal.ad;

import java.util.HashMap;
import java.util.Map;

public class AdItem {
    protected final long loadTime;
    protected Map<String, Object> extra = new HashMap<>();

    public AdItem(long loadTime) {
        this.loadTime = loadTime;
    }

    public void setExtra(Map<String, Object> extra) {
        this.extra = extra == null ? new HashMap<>() : extra;
    }

    public Map<String, Object> getExtra() {
        return extra;
    }

    private android.view.View adView;
    private com.bytedance.sdk.dp.impl.ad.AdDisplayParams displayListener;

    /** The ad's view: no ad is fetched, so a plain "Ad" label; a long press dislikes it. */
    public android.view.View getAdView() {
        if (adView == null) {
            android.widget.TextView label = new android.widget.TextView(
                    com.bytedance.sdk.dp.internal.app.AppContextHolder.getContext());
            label.setText("Ad");
            label.setOnLongClickListener(v -> {
                if (displayListener != null) displayListener.onAdResult(0, "dislike");
                return true;
            });
            adView = label;
        }
        return adView;
    }

    public void setInteractionListener(android.app.Activity activity, com.bytedance.sdk.dp.impl.ad.AdDisplayParams listener) {
        displayListener = listener;
        if (listener != null) listener.onAdReady();
    }

    private com.bytedance.sdk.dp.internal.model.ContentItem news;
    private AdInteractionListener interactionListener;

    /** The news item a mixed ad was loaded for. */
    public com.bytedance.sdk.dp.internal.model.ContentItem getNews() { return news; }

    public void setNews(com.bytedance.sdk.dp.internal.model.ContentItem news) { this.news = news; }

    /** Like setInteractionListener, for the news list's listener: a long press on the ad dislikes it. */
    public void bindInteraction(android.app.Activity activity, AdInteractionListener listener) {
        interactionListener = listener;
        getAdView().setOnLongClickListener(v -> {
            if (interactionListener != null) interactionListener.onAdError(0, "dislike");
            return true;
        });
        if (listener != null) listener.onAdShow();
    }

    public void destroy() {
        interactionListener = null;
        displayListener = null;
        adView = null;
    }

    /** Shows the ad for a list slot: a long press on it dislikes it through the listener. */
    public void show(android.app.Activity activity, AdLoadListener listener) {
        getAdView().setOnLongClickListener(v -> {
            if (listener != null) listener.onError(0, "dislike");
            return true;
        });
        if (listener != null) listener.onAdShow();
    }

    public android.view.View getView() {
        return getAdView();
    }

    // used by the draw feed's video holder
    private com.bytedance.sdk.dp.internal.model.ContentItem contentItem;
    private AdVideoListener videoListener;

    /** The feed item the ad was loaded for. */
    public com.bytedance.sdk.dp.internal.model.ContentItem getContentItem() { return contentItem; }

    public void setContentItem(com.bytedance.sdk.dp.internal.model.ContentItem item) { contentItem = item; }

    /** The id of the load that brought the ad. */
    public String getRequestId() { return String.valueOf(loadTime); }

    /** Puts the ad's view into the container (once: a view that has a parent stays where it is). */
    public void attachTo(android.view.ViewGroup container) {
        android.view.View view = getAdView();
        if (container != null && view.getParent() == null) container.addView(view);
        if (videoListener != null) videoListener.onVideoStart();
    }

    public void setInteractionListener(AdVideoListener listener) { videoListener = listener; }

    public void pause() {
        if (videoListener != null) videoListener.onVideoPause();
    }
}
