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
            label.addOnAttachStateChangeListener(new android.view.View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(android.view.View v) { onViewAttached(true); }

                @Override
                public void onViewDetachedFromWindow(android.view.View v) { onViewAttached(false); }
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

    // The draw feed's ad pages (native ad, mixed ad, video ad): texts, icon and button of the ad, the listeners they
    // hand it, and its video. No ad is fetched, so the texts are empty, the ad has no video of its own (its view
    // shows instead) and the listeners hear what the stand-in view does: it is shown, it is clicked.
    private AdListener adListener;
    private AdVideoListener videoListener;
    private AdDisplayParams playbackParams;

    public String getTitle() { return ""; }

    public String getDescription() { return ""; }

    public String getIconUrl() { return ""; }

    public String getButtonText() { return ""; }

    /** The id of the load that brought the ad. */
    public String getRequestId() { return String.valueOf(loadTime); }

    public String getCoverUrl() { return ""; }

    /** The ad's logo: the stand-in has none, so the image views show their placeholder. */
    public android.graphics.Bitmap getAdLogo() { return null; }

    /** The ad's own video, for the SDK player: the stand-in ad has none, so its view is shown. */
    public CustomVideo getCustomVideo() { return null; }

    /** Length of the ad's video in ms: no video, so 0 (a short ad, its cards open at once). */
    public long getVideoDuration() { return 0; }

    /** Keeps the page's view listeners; clicks on the click views and the creative views reach the listener. */
    public void registerViewForInteraction(android.view.ViewGroup container, java.util.List<android.view.View> clickViews,
                                           java.util.List<android.view.View> creativeViews, AdListener listener) {
        adListener = listener;
        for (android.view.View view : clickViews) {
            if (view != null) view.setOnClickListener(v -> { if (adListener != null) adListener.onAdViewClick(v, this); });
        }
        for (android.view.View view : creativeViews) {
            if (view != null) view.setOnClickListener(v -> { if (adListener != null) adListener.onAdButtonClick(v, this); });
        }
        if (listener != null) listener.onAdShow(this);
    }

    /** The page's listener of the ad's own video state: the stand-in ad has no video of its own, so it never fires. */
    public void setVideoStateListener(VideoStateListener listener) { }

    /** State of the ad's own video as its view plays it. */
    public interface VideoStateListener {
        void onAdStart(AdItem adItem);

        void onAdProgress(int currentPlayTime, int totalDuration);

        void onAdComplete(AdItem adItem);

        void onAdPause(AdItem adItem);

        void onAdResume(AdItem adItem);

        void onAdFinish(AdItem adItem);

        void onAdTimeUpdate(long current, long total);
    }

    /** The page's listener of the ad's app download: the stand-in downloads nothing. */
    public void setDownloadListener(AdLoadListener listener) { }

    /** The page's listener of the ad's video playback. */
    public void setVideoListener(AdVideoListener listener) { videoListener = listener; }

    /** Hands the page's activity and playback callback to the ad; the shown stand-in view has started. */
    public void bindActivity(android.app.Activity activity, AdDisplayParams params) {
        playbackParams = params;
    }

    /** The page's listener of the ad being shown: told when the ad's view is on screen. */
    public void setEventListener(AdInteractionListener listener) {
        interactionListener = listener;
    }

    /** The ad's view came on screen (start) or went off it (pause): its listeners hear it. */
    private void onViewAttached(boolean attached) {
        if (attached && interactionListener != null) interactionListener.onAdShow(this);
        if (attached && playListener != null) playListener.onPlayStart();
        if (playbackParams != null) {
            if (attached) playbackParams.onStart(); else playbackParams.onPause();
        }
        if (videoListener != null) {
            if (attached) videoListener.onStart(); else videoListener.onPause();
        }
    }

    private PlayListener playListener;

    /** The video ad page's listener of the ad playing in its own view: it starts when the view comes on screen. */
    public void setPlayListener(PlayListener listener) { playListener = listener; }

    public interface PlayListener {
        void onPlayStart();

        void onPlayEnd();
    }

    /** The ad's video for the SDK's own player, with its play reports. */
    public static class CustomVideo {
        private final String videoUrl;

        public CustomVideo(String videoUrl) { this.videoUrl = videoUrl; }

        public String getVideoUrl() { return videoUrl; }

        private void report(String event, long position) {
            com.bytedance.sdk.dp.internal.utils.LogUtils.log("AdLog", "ad video " + event + " at " + position);
        }

        public void reportVideoStart() { report("start", 0); }

        public void reportVideoPause(long position) { report("pause", position); }

        public void reportVideoContinue(long position) { report("continue", position); }

        public void reportVideoFinish() { report("finish", 0); }

        public void reportVideoBreak(long position) { report("break", position); }

        public void reportVideoError(long position, int what, int extra) { report("error " + what + "/" + extra, position); }

        public void reportVideoStartError(int what, int extra) { report("start error " + what + "/" + extra, 0); }
    }

    // used by the draw feed's video holder
    private com.bytedance.sdk.dp.internal.model.ContentItem contentItem;

    /** The feed item the ad was loaded for. */
    public com.bytedance.sdk.dp.internal.model.ContentItem getContentItem() { return contentItem; }

    public void setContentItem(com.bytedance.sdk.dp.internal.model.ContentItem item) { contentItem = item; }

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
