/*
 * Binds one full-screen video item in a swipeable feed, drives its player and ad slots, and
 * reports playback and interaction events. onBind looks up the views, then onActive resets the
 * per-item state, fills in text, images, visibility and click listeners, and starts loading the
 * top and bottom ad slots. onStart, onPause, onResume and onStop map onto starting, pausing,
 * resuming and stopping the player. Play and over reports are forwarded only when statsReporter
 * accepts them; pause and continue reports are always forwarded. Each forwarded report goes to the
 * host draw listener, the feed's ad wrapper and a luck listener chosen by type. The threshold
 * flags, adShown and the ad fields are reset both in onActive and in onStop, so each activation
 * starts clean.
 */
package com.bytedance.sdk.dp.proguard.draw;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPDrawListener;
import com.bytedance.sdk.dp.IDPLuckListener;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.act.DPAuthorActivity;
import com.bytedance.sdk.dp.internal.bus.EventBus;
import com.bytedance.sdk.dp.internal.bus.EventListener;
import com.bytedance.sdk.dp.internal.log.EventBuilder;
import com.bytedance.sdk.dp.internal.model.ContentItem;
import com.bytedance.sdk.dp.internal.model.VideoInfo;
import com.bytedance.sdk.dp.internal.app.AppContextHolder;
import com.bytedance.sdk.dp.internal.global.LuckListeners;
import com.bytedance.sdk.dp.internal.ad.AdItem;
import com.bytedance.sdk.dp.internal.ad.AdManager;
import com.bytedance.sdk.dp.internal.ad.AdRequest;
import com.bytedance.sdk.dp.internal.ad.AdRequest2;
import com.bytedance.sdk.dp.internal.category.CategoryUtils;
import com.bytedance.sdk.dp.internal.settings.SettingsManager;
import com.bytedance.sdk.dp.internal.live.MediaSupport;
import com.bytedance.sdk.dp.core.net.ReportManager;
import com.bytedance.sdk.dp.internal.utils.DimenUtils;
import com.bytedance.sdk.dp.internal.utils.LinkUtils;
import com.bytedance.sdk.dp.internal.utils.LogUtils;
import com.bytedance.sdk.dp.internal.utils.TextFormatUtils;
import com.bytedance.sdk.dp.internal.image.ImageLoader;
import com.bytedance.sdk.dp.internal.image.ImageRequest;
import com.bytedance.sdk.dp.core.view.DPCircleImage;
import com.bytedance.sdk.dp.core.view.DPDrawCoverView;
import com.bytedance.sdk.dp.core.view.DPDrawLineBar;
import com.bytedance.sdk.dp.core.view.DPDrawRingtoneView;
import com.bytedance.sdk.dp.core.view.DPDrawSeekLayout;
import com.bytedance.sdk.dp.core.view.DPErrorView;
import com.bytedance.sdk.dp.core.view.DPMarqueeView;
import com.bytedance.sdk.dp.core.view.DPMusicLayout;
import com.bytedance.sdk.dp.core.view.like.DPLikeAnimLayout;
import com.bytedance.sdk.dp.core.view.like.DPLikeButton;
import com.bytedance.sdk.dp.core.vod.DPPlayerView;
import com.bytedance.sdk.dp.core.vod.VideoListener;

import java.util.HashMap;
import java.util.Map;

class DrawViewHolder extends BaseViewHolder<ContentItem> {
    /**
     * Registered with EventBus in onActive and unregistered in onRecycle; one instance per holder,
     * so repeated activations register the same object.
     */
    private EventListener mEventListener = new CommentLikeListener(this);
    /**
     * Attached to playerView at the end of onActive and detached in onRecycle before the player is
     * released.
     */
    private VideoListener mVideoListener = new PlayerEventListener(this);
    DPDrawSeekLayout seekLayout;
    DPDrawLineBar lineBar;
    private ImageView liveIcon;
    private LinearLayout topLeftContainer;
    /**
     * Steers several branches: types 1 and 11 select LuckListeners.altListener, type 2 makes
     * author taps finish the hosting activity, and only type 0 can show the live icon.
     */
    int type;
    /**
     * Resolved in the constructor; an empty value falls back to the scene in drawParams, or to ""
     * when there are no params.
     */
    String scene;
    String category;
    int categoryId;
    int playTimes = 0;
    DrawAdapter.DrawClickListener feedProvider;
    ContentItem item;
    DPPlayerView playerView;
    ImageView playButton;
    DPDrawCoverView coverView;
    private DPCircleImage avatarView;
    TextView authorName;
    private ImageView commentIcon;
    private TextView commentCount;
    private ImageView shareIcon;
    private TextView shareCount;
    DPLikeButton likeButton;
    TextView likeCount;
    TextView descView;
    DPErrorView errorView;
    DPMusicLayout musicLayout;
    DPMarqueeView musicNameView;
    FrameLayout adContainer;
    AdRequest topAdLoader;
    private AdRequest bottomAdLoader;
    /**
     * Volatile, so a write on one thread is seen by reads on another. paused is raised in
     * pausePlayer and cleared in resumePlayer. ready is cleared on every bind and activation.
     */
    volatile boolean ready;
    volatile boolean paused;
    /**
     * Set true when playback is (re)started in resetPlayback, and false on stop or pause.
     */
    boolean finished;
    private Animation scaleAnim;
    private Animation alphaAnim;
    boolean pendingLoad;
    Preloader2 statsReporter;
    /**
     * Furthest playback position seen. reportVideoOver divides it by the duration to get the
     * watched percent. Reset to 0 on bind and activation.
     */
    long maxPosition = 0;
    /**
     * Watched duration at the previous over report, with -1 meaning none yet. It lets
     * reportVideoOver send only the increment since its last call; onActive puts it back to -1.
     */
    private long lastDuration = -1;
    private LinearLayout musicNameLayout;
    private DPLikeAnimLayout likeAnimLayout;
    /**
     * Filled by the load listener started in loadTopAd and attached by showInterstitialAd. It is
     * paused on stop and destroyed on recycle.
     */
    AdItem feedAd;
    /**
     * Filled by the load listener started in loadBottomAd and attached by attachEndAdView once the
     * end threshold is reached.
     */
    AdItem interstitialAd;
    private RelativeLayout controlLayout;
    private TextView ringtoneText;
    private ImageView ringtoneIcon;
    private DPDrawRingtoneView ringtoneTitle;
    private View copyLinkView;
    private LinearLayout searchLayout;
    private TextView searchWords;
    DPWidgetDrawParams drawParams;
    int position;
    boolean skipAutoPlay = false;

    /**
     * Each flag makes its threshold check fire at most once per activation. Both are cleared in
     * onActive and onStop, so a restarted item can trigger again.
     */
    private boolean mReachEarlyUnlockAdThreshold = false;
    private boolean mReachEndUnlockAdThreshold = false;
    boolean adShown = false;

    /**
     * The click listeners are created once per holder and reattached on every activation instead
     * of being reallocated. Each receives this holder so it can read the current item.
     */
    private View.OnClickListener mRingtoneClickListener = new DrawDetailClickListener(this);
    private View.OnClickListener mShareClickListener = new CommentItemClickListener(this);
    private View.OnClickListener mCommentClickListener = new CommentButtonClickListener(this);
    private View.OnClickListener mLikeClickListener = new ForwardClickListener(this);

    /**
     * The adLoader argument is accepted, but only the top and bottom loaders are stored for the
     * two ad slots.
     */
    DrawViewHolder(int type, DrawAdapter.DrawClickListener feedProvider,
            DPWidgetDrawParams params,
            int categoryId, String scene, String groupKey, AdRequest adLoader,
            AdRequest topLoader, AdRequest bottomLoader) {
        this.type = type;
        this.scene = scene;
        this.category = groupKey;
        this.categoryId = categoryId;
        this.feedProvider = feedProvider;
        drawParams = params;
        topAdLoader = topLoader;
        bottomAdLoader = bottomLoader;
        // The scene fallback must run before statsReporter.setup, so that the reporter is
        // configured with the resolved scene rather than an empty one.
        if (TextUtils.isEmpty(scene)) {
            this.scene = drawParams == null ? "" : drawParams.mScene;
        }
        statsReporter = new Preloader2();
        statsReporter.setup(this.scene, this.category);
    }

    /**
     * Clears the stats reporter before restarting, so counters from a previous showing don't leak
     * into this one. Ringtone items also get a shown report on every start.
     */
    private void resetAndPlay() {
        statsReporter.reset();
        resetPlayback();
        if (isRingtoneItem()) {
            statsReporter.reportRingtoneShown(item);
        }
    }

    /**
     * Hides the play button and error view, then starts the player. Posting through lineBar queues
     * PendingPlayRunnable on the view's UI message queue, where it runs 300 ms later; if the view
     * is detached, it runs once the view is attached.
     */
    void resetPlayback() {
        finished = true;
        playButton.clearAnimation();
        playButton.setVisibility(View.GONE);
        errorView.show(false);
        playerView.start();
        lineBar.postDelayed(new PendingPlayRunnable(this), 300);
    }

    /**
     * Ends with reportVideoOver, so the time watched up to the stop is counted as a finished
     * segment.
     */
    private void stopPlayback() {
        finished = false;
        playerView.stop();
        playButton.clearAnimation();
        coverView.clearAnimation();
        reportVideoOver();
    }

    /**
     * paused is raised even when the player wasn't playing, so a later resumePlayer still restarts
     * playback. Animations are cleared only when an actual pause happened.
     */
    private void pausePlayer() {
        finished = false;
        paused = true;
        if (playerView != null && playerView.isPlaying()) {
            playerView.pause();
            playButton.clearAnimation();
            coverView.clearAnimation();
        }
    }

    /**
     * Returns without action when there is no view or the author page setting is off. For type 2
     * the hosting activity is closed instead of a new page being opened. Missing params give a
     * null ad code, scene and listener and a 64.0 top padding.
     */
    void openAuthorPage(View v, ContentItem item) {
        if (v == null) {
            return;
        }
        if (!SettingsManager.getInstance().isAuthorPageEnabled()) {
            return;
        }
        if (type == 2 && v.getContext() instanceof Activity) {
            ((Activity) v.getContext()).finish();
            return;
        }
        if (item.getAuthor() == null) {
            return;
        }
        String authorId = item.getAuthor().getUserId();
        String adCodeId = drawParams != null ? drawParams.mAdCodeId : null;
        String scene = drawParams != null ? drawParams.mScene : null;
        IDPDrawListener listener = drawParams != null ? drawParams.mListener : null;
        float topPadding = drawParams != null ? drawParams.mReportTopPadding : 64.0F;
        DPAuthorActivity.launch(item, authorId, adCodeId, scene, listener, topPadding);
    }

    /**
     * Acts only after pausePlayer. With skipAutoPlay the player stays stopped, but the music name
     * scroll and music animation are restarted anyway.
     */
    private void resumePlayer() {
        if (paused && playerView != null) {
            paused = false;
            if (!skipAutoPlay) {
                resetPlayback();
            }
            if (item.hasMusic()) {
                musicNameView.startScroll();
            }
            musicLayout.startAnim();
        }
    }

    /**
     * The source comes from the feed provider, defaulting to "online_video". cache_hit stays the
     * string "null" unless the source is "cache_video", in which case the provider's load status
     * is used. Host and luck callbacks fire only when statsReporter.reportPlay returns true.
     */
    void reportVideoPlay() {
        String video_type;
        if (feedProvider != null) {
            video_type = feedProvider.getVideoSource(item);
        } else {
            video_type = "online_video";
        }
        String cache_hit = "null";
        if ("cache_video".equals(video_type) && feedProvider != null) {
            cache_hit = feedProvider.getLoadStatus();
        }

        if (statsReporter != null
                && statsReporter.reportPlay(item, type, position, categoryId, video_type, cache_hit)) {
            Map<String, Object> values = new HashMap<>();
            values.put("group_id", item.getGroupId());
            values.put("category_name", CategoryUtils.getCategoryName(type, categoryId));
            values.put("extra", item.getExtra());
            IDPDrawListener listener = drawParams != null ? drawParams.mListener : null;
            if (listener != null) {
                listener.onDPVideoPlay(values);
                LogUtils.debug("DrawHolder", "onDPVideoPlay map = " + values.toString());
            }
            if (feedProvider != null && feedProvider.getAdWrapper() != null) {
                feedProvider.getAdWrapper().onVideoPlay();
            }
            IDPLuckListener luckListener;
            // Types 1 and 11 go to altListener and every other type to defaultListener. The same
            // choice is repeated for the pause, continue and over reports.
            if (type != 1 && type != 11) {
                luckListener = LuckListeners.defaultListener;
            } else {
                luckListener = LuckListeners.altListener;
            }
            if (luckListener != null) {
                luckListener.onDPVideoPlay(values);
            }
        }
    }

    /**
     * Sends the watch time since the previous call, not the running total. Example: first call
     * with 4000 watched and lastDuration -1 reports 4000. A second call with 10000 watched reports
     * 10000 - 4000 = 6000, and lastDuration becomes 10000.
     */
    void reportVideoOver() {
        // Raises the high-water mark to the current position before the percent is computed.
        if (maxPosition < playerView.getCurrentPosition() && maxPosition != Integer.MAX_VALUE) {
            maxPosition = playerView.getCurrentPosition();
        }
        long duration = playerView != null ? playerView.getDuration() : 0;
        long watchDuration = playerView != null ? playerView.getWatchedDuration() : 0;
        long currentDuration;
        if (lastDuration > -1 && watchDuration > 0) {
            currentDuration = watchDuration - lastDuration;
        } else {
            currentDuration = watchDuration;
        }
        lastDuration = watchDuration;

        // With no known duration, both the increment and the ratio are forced to 0, so no division
        // by the duration happens.
        if (duration == 0) {
            currentDuration = 0;
        }

        float per = duration == 0 ? 0f : maxPosition * 1f / duration;
        // Percent is truncated and capped at 100. Example: maxPosition 7500 and duration 10000
        // give 75, and a position past the duration still reports 100.
        int percent = Math.min(new Float(per * 100).intValue(), 100);
        String video_type;
        if (feedProvider != null) {
            video_type = feedProvider.getVideoSource(item);
        } else {
            video_type = "online_video";
        }
        String cache_hit = "null";
        if ("cache_video".equals(video_type) && feedProvider != null) {
            cache_hit = feedProvider.getLoadStatus();
        }
        // The map carries the same group, category and extra keys as the play report, plus percent
        // and the incremental duration.
        if (statsReporter != null
                && statsReporter.reportOver(item, type, position, currentDuration, percent, categoryId,
                video_type, cache_hit)) {
            Map<String, Object> values = new HashMap<>();
            values.put("group_id", item.getGroupId());
            values.put("percent", percent);
            values.put("duration", currentDuration);
            values.put("category_name", CategoryUtils.getCategoryName(type, categoryId));
            values.put("extra", item.getExtra());
            IDPDrawListener listener = drawParams != null ? drawParams.mListener : null;
            if (listener != null) {
                listener.onDPVideoOver(values);
                LogUtils.debug("DrawHolder", "onDPVideoOver map = " + values.toString());
            }
            if (feedProvider != null && feedProvider.getAdWrapper() != null) {
                feedProvider.getAdWrapper().onVideoOver();
            }
            IDPLuckListener luckListener;
            if (type != 1 && type != 11) {
                luckListener = LuckListeners.defaultListener;
            } else {
                luckListener = LuckListeners.altListener;
            }
            if (luckListener != null) {
                luckListener.onDPVideoOver(values);
            }
        }
    }

    /**
     * Without an item or a video id, the error view is shown and the current watch segment is
     * closed at once. Otherwise ReportManager fetches the URL and hands the result to an
     * AdRequestCallback bound to this holder.
     */
    void fetchVideoUrl() {
        if (item == null || item.getVideoId() == null) {
            errorView.show(true);
            reportVideoOver();
            return;
        }

        ReportManager.getInstance().requestVideoUrl(category, item.getVideoId(),
                new AdRequestCallback(this));
    }

    /**
     * Compares seek progress as a whole percent of the player duration with the unlock setting.
     * Example: duration 20000 and progress 6000 give 30, which attaches the top ad when the
     * threshold is 30 or less. A threshold of 0 or less disables this check; onStart handles 0
     * separately.
     */
    void checkEarlyAdTrigger(boolean changed) {
        if (mReachEarlyUnlockAdThreshold || playerView == null) {
            return;
        }
        int threshold = SettingsManager.getInstance().getUnlockAdPercent();
        if (threshold <= 0) {
            return;
        }
        long duration = playerView != null ? playerView.getDuration() : 0;
        long currentDuration = seekLayout.getProgress();
        long percent = duration == 0 ? 0 : currentDuration * 100 / duration;
        if (percent >= threshold) {
            mReachEarlyUnlockAdThreshold = true;
            showInterstitialAd();
        }
    }

    /**
     * Reports the pause with the current player position as duration, then always closes the
     * segment through reportVideoOver. A pause therefore also counts as an over report.
     */
    void reportVideoPause() {
        String category = "";
        if (statsReporter != null) {
            statsReporter.reportPause(item, type, categoryId);
            category = CategoryUtils.getCategoryName(type, categoryId);
        }
        Map<String, Object> values = new HashMap<>();
        // The category name stays "" when there is no stats reporter; the host listener still
        // receives the map.
        values.put("group_id", item.getGroupId());
        values.put("category_name", category);
        values.put("duration", playerView != null ? playerView.getCurrentPosition() : 0);
        values.put("extra", item.getExtra());
        IDPDrawListener listener = drawParams != null ? drawParams.mListener : null;
        if (listener != null && item != null) {
            listener.onDPVideoPause(values);
            LogUtils.debug("DrawHolder", "onDPVideoPause map = " + values.toString());
        }
        if (feedProvider != null && feedProvider.getAdWrapper() != null) {
            feedProvider.getAdWrapper().onVideoPause();
        }
        IDPLuckListener luckListener;
        if (type != 1 && type != 11) {
            luckListener = LuckListeners.defaultListener;
        } else {
            luckListener = LuckListeners.altListener;
        }
        if (luckListener != null) {
            luckListener.onDPVideoPause(values);
        }
        reportVideoOver();
    }

    /**
     * Same percent test as checkEarlyAdTrigger, but against the interstitial setting; crossing it
     * attaches the bottom ad view. Example: threshold 90 and duration 10000 fire at progress 9000.
     */
    void checkEndAdTrigger(boolean changed) {
        if (mReachEndUnlockAdThreshold || playerView == null) {
            return;
        }
        int threshold = SettingsManager.getInstance().getInterstitialAdPercent();
        if (threshold <= 0) {
            return;
        }
        long duration = playerView != null ? playerView.getDuration() : 0;
        long currentDuration = seekLayout.getProgress();
        long percent = duration == 0 ? 0 : currentDuration * 100 / duration;
        if (percent >= threshold) {
            mReachEndUnlockAdThreshold = true;
            attachEndAdView();
        }
    }

    /**
     * Preload mode hides the controls and the play button. Leaving it shows the controls again but
     * leaves the play button as it is.
     */
    void setControlsVisible(boolean preloadMode) {
        if (preloadMode) {
            controlLayout.setVisibility(View.GONE);
            playButton.setVisibility(View.GONE);
        } else {
            controlLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reports only when there is a host listener and an item. The category name is added only when
     * a stats reporter exists.
     */
    void reportLikeClick(boolean isLiked) {
        if (drawParams != null && drawParams.mListener != null && item != null) {
            Map<String, Object> values = new HashMap<>();
            values.put("group_id", item.getGroupId());
            if (statsReporter != null) {
                values.put("category_name", CategoryUtils.getCategoryName(type, categoryId));
            }
            drawParams.mListener.onDPClickLike(isLiked, values);
            LogUtils.debug("DrawHolder",
                    "onDPClickLike isLike = " + isLiked + ", map = " + values.toString());
        }
    }

    /**
     * Needs a top ad entry with a non-empty code id. The request is skipped while feedAd is
     * already set, and onActive clears it, so each activation loads at most one top ad through
     * ListLoadListener.
     */
    private void loadTopAd() {
        if (item == null) {
            return;
        }
        ContentItem top = item.getTopAdItem();
        if (top == null || TextUtils.isEmpty(top.getAdCodeId())) {
            return;
        }
        if (feedAd == null) {
            AdRequest2 request = AdRequest2.obtain();
            request.setCodeId(top.getAdCodeId());
            request.setItem(item);
            AdManager.getInstance().loadAd(topAdLoader, request, new ListLoadListener(this));
        }
    }

    /**
     * The ad is attached only when all of these hold: this holder is at the adapter's current
     * position, neither the item nor the ad's content is an ad, and the ad was loaded for this
     * same group id. An ad that arrives after the user has swiped away is therefore not shown on
     * the wrong video.
     */
    void showInterstitialAd() {
        if (skipAutoPlay) {
            return;
        }
        if (feedAd != null && feedProvider != null && feedProvider.getCurrentPosition() == position
                && !item.isAd()
                && feedAd.getContentItem() != null
                && feedAd.getContentItem().getGroupId() == item.getGroupId()
                && !feedAd.getContentItem().isAd()) {
            registerAdListener();
            feedAd.attachTo(adContainer);
        }
    }

    /**
     * Hands the ad's extra map to the interaction callback so ad events can be reported with it.
     */
    private void registerAdListener() {
        if (feedAd == null) {
            return;
        }
        Map<String, Object> extra = feedAd.getExtra();
        feedAd.setInteractionListener(new AdPlayCallback(this, extra));
    }

    /**
     * Mirrors loadTopAd for the bottom slot: it needs a code id, runs only while interstitialAd is
     * null, and delivers to DrawAdsCallback.
     */
    private void loadBottomAd() {
        if (item == null) {
            return;
        }
        ContentItem bottom = item.getBottomAdItem();
        if (bottom == null || TextUtils.isEmpty(bottom.getAdCodeId())) {
            return;
        }
        if (interstitialAd == null) {
            AdRequest2 request = AdRequest2.obtain();
            request.setCodeId(bottom.getAdCodeId());
            request.setItem(item);
            AdManager.getInstance().loadAd(bottomAdLoader, request, new DrawAdsCallback(this));
        }
    }

    /**
     * An item counts as liked if its own flag is set or DrawCacheHelper has it pinned. Unliking
     * unpins it, decrements the count and calls the server unlike only when the item isn't
     * loading. Liking pins it, increments the count and calls the server like only when the item
     * isn't cached.
     */
    void toggleLike() {
        if (item.isLiked() || DrawCacheHelper.isPinned(item.getGroupId())) {
            DrawCacheHelper.unpinItem(item.getGroupId());
            item.setLiked(false);
            item.setLikeCount(item.getLikeCount() - 1);
            likeCount.setText(TextFormatUtils.formatCount(item.getLikeCount(), 2));
            if (!DrawCacheHelper.isLoading(item.getGroupId())) {
                DrawCacheHelper.saveItem(item.getGroupId());
                ReportManager.getInstance().unlikeItem(category, item.getGroupId(), null);
            }
        } else {
            DrawCacheHelper.pinItem(item.getGroupId());
            item.setLiked(true);
            item.setLikeCount(item.getLikeCount() + 1);
            likeCount.setText(TextFormatUtils.formatCount(item.getLikeCount(), 2));
            if (!DrawCacheHelper.isCached(item.getGroupId())) {
                DrawCacheHelper.removeItem(item.getGroupId());
                ReportManager.getInstance().likeItem(category, item.getGroupId(), null);
            }
        }
        // Recomputed after the change, so the broadcast event and the stats report carry the new
        // state and count.
        boolean isLiked = item.isLiked() || DrawCacheHelper.isPinned(item.getGroupId());
        EventBuilder event = new EventBuilder();
        event.setItemId(item.getGroupId());
        event.setLiked(isLiked);
        event.setLikeCount(item.getLikeCount());
        event.send();

        statsReporter.reportLike(isLiked, item, type, position, categoryId);
    }

    /**
     * Same fan-out as reportVideoPause, without a position and without closing the watch segment.
     */
    void reportVideoContinue() {
        String category = "";
        if (statsReporter != null) {
            statsReporter.reportContinue(item, type, categoryId);
            category = CategoryUtils.getCategoryName(type, categoryId);
        }
        Map<String, Object> values = new HashMap<>();
        values.put("group_id", item.getGroupId());
        values.put("category_name", category);
        values.put("extra", item.getExtra());
        IDPDrawListener listener = drawParams != null ? drawParams.mListener : null;
        if (listener != null && item != null) {
            listener.onDPVideoContinue(values);
            LogUtils.debug("DrawHolder", "onDPVideoContinue map = " + values.toString());
        }
        if (feedProvider != null && feedProvider.getAdWrapper() != null) {
            feedProvider.getAdWrapper().onVideoContinue();
        }
        IDPLuckListener luckListener;
        if (type != 1 && type != 11) {
            luckListener = LuckListeners.defaultListener;
        } else {
            luckListener = LuckListeners.altListener;
        }
        if (luckListener != null) {
            luckListener.onDPVideoContinue(values);
        }
    }

    /**
     * A non-empty container means an ad view is already shown, so at most one is attached. The
     * content checks match showInterstitialAd.
     */
    void attachEndAdView() {
        if (interstitialAd == null) {
            return;
        }
        if (adContainer == null || adContainer.getChildCount() > 0) {
            return;
        }
        if (item.isAd()
                || interstitialAd.getContentItem() == null
                || interstitialAd.getContentItem().getGroupId() != item.getGroupId()
                || interstitialAd.getContentItem().isAd()) {
            return;
        }
        View view = interstitialAd.getView();
        // Android throws when adding a view that already has a parent, so the view is added only
        // while it is detached.
        if (view != null && view.getParent() == null) {
            adContainer.removeAllViews();
            adContainer.addView(view);
        }
    }

    /**
     * Lazily built and reused on every call. It shrinks from 1.5x to normal size around the view's
     * centre over 150 ms, and fillAfter keeps the final frame.
     */
    Animation getScaleAnim() {
        if (scaleAnim == null) {
            scaleAnim = new ScaleAnimation(1.5f, 1, 1.5f, 1,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            scaleAnim.setFillAfter(true);
            scaleAnim.setDuration(150);
            scaleAnim.setInterpolator(new AccelerateInterpolator());
        }
        return scaleAnim;
    }

    /**
     * Fades from opaque to fully transparent over 300 ms; fillAfter leaves the view invisible
     * after the animation ends.
     */
    Animation getAlphaAnim() {
        if (alphaAnim == null) {
            alphaAnim = new AlphaAnimation(1, 0);
            alphaAnim.setFillAfter(true);
            alphaAnim.setDuration(300);
        }
        return alphaAnim;
    }

    /**
     * Compares the item type code with 171. The result toggles the ringtone views, hides comments,
     * adjusts the ringtone icon margin and triggers the shown report in resetAndPlay.
     */
    boolean isRingtoneItem() {
        return item.getItemType() == 171;
    }

    /**
     * The offset comes from DPDrawFragment.getPreloadCount applied to the configured bottom
     * offset, converted from dp to pixels. It is clamped to 0 or more and to half the screen
     * height. Example: on a 2400 px screen, 1500 px becomes 1200.
     */
    private void applyBottomMargins() {
        if (drawParams == null) {
            return;
        }
        int bottomOffset = DimenUtils.dp2px(DPDrawFragment.getPreloadCount(type, drawParams.mBottomOffset));
        if (bottomOffset < 0) {
            bottomOffset = 0;
        }

        // 底部 Margin 不能超过 screenHeight/2
        int maxOffset = DimenUtils.getScreenHeight(AppContextHolder.getContext());
        maxOffset = maxOffset / 2;
        bottomOffset = Math.min(bottomOffset, maxOffset);

        // The control layout, seek layout and line bar all receive the same margin, so they stay
        // lined up above the bottom inset.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) controlLayout.getLayoutParams();
        layoutParams.bottomMargin = bottomOffset;
        controlLayout.setLayoutParams(layoutParams);

        layoutParams = (ViewGroup.MarginLayoutParams) seekLayout.getLayoutParams();
        layoutParams.bottomMargin = bottomOffset;
        seekLayout.setLayoutParams(layoutParams);

        layoutParams = (ViewGroup.MarginLayoutParams) lineBar.getLayoutParams();
        layoutParams.bottomMargin = bottomOffset;
        lineBar.setLayoutParams(layoutParams);
    }

    /**
     * Resets the play counters and looks up every view from the item layout. It also attaches a
     * fresh seek listener and applies the host's progress bar style when params exist.
     */
    @Override
    protected void onBind(ContentItem item, int position, @NonNull View itemView) {
        playTimes = 0;
        this.position = position;
        maxPosition = 0;
        this.item = item;
        ready = false;
        finished = false;
        errorView = itemView.findViewById(R.id.ttdp_draw_item_error);
        playerView = itemView.findViewById(R.id.ttdp_draw_item_player);
        controlLayout = itemView.findViewById(R.id.ttdp_draw_item_control_layout);
        lineBar = itemView.findViewById(R.id.ttdp_draw_item_line_bar);
        playButton = itemView.findViewById(R.id.ttdp_draw_item_play);
        coverView = itemView.findViewById(R.id.ttdp_draw_item_cover);
        avatarView = itemView.findViewById(R.id.ttdp_draw_item_avatar);
        authorName = itemView.findViewById(R.id.ttdp_draw_item_name);
        commentIcon = itemView.findViewById(R.id.ttdp_draw_item_comment_icon);
        commentCount = itemView.findViewById(R.id.ttdp_draw_item_comment);
        shareIcon = itemView.findViewById(R.id.ttdp_draw_item_share_icon);
        shareCount = itemView.findViewById(R.id.ttdp_draw_item_share);
        likeButton = itemView.findViewById(R.id.ttdp_draw_item_like_button);
        likeCount = itemView.findViewById(R.id.ttdp_draw_item_like);
        descView = itemView.findViewById(R.id.ttdp_draw_item_desc);
        copyLinkView = itemView.findViewById(R.id.ttdp_draw_copy_link);
        seekLayout = itemView.findViewById(R.id.ttdp_draw_item_seek_layout);
        musicLayout = itemView.findViewById(R.id.ttdp_draw_item_music_layout);
        musicNameView = itemView.findViewById(R.id.ttdp_draw_item_music_name);
        musicNameLayout = itemView.findViewById(R.id.ttdp_draw_item_music_name_layout);
        ringtoneText = itemView.findViewById(R.id.ttdp_draw_item_ringtone);
        ringtoneIcon = itemView.findViewById(R.id.ttdp_draw_item_ringtone_icon);
        ringtoneTitle = itemView.findViewById(R.id.ttdp_draw_item_ringtone_title);
        likeAnimLayout = itemView.findViewById(R.id.ttdp_draw_item_like_anim_layout);
        searchLayout = itemView.findViewById(R.id.ttdp_search_layout);
        searchWords = itemView.findViewById(R.id.ttdp_search_words);
        adContainer = itemView.findViewById(R.id.ttdp_draw_item_ad_interstitial);
        topLeftContainer = itemView.findViewById(R.id.ttdp_top_left_container);
        liveIcon = itemView.findViewById(R.id.ttdp_enter_live_icon);
        if (drawParams != null) {
            seekLayout.setSeekBarStyle(drawParams.mProgressBarStyle);
        }
        seekLayout.setSeekBarChangeListener(new SeekChangeListener(this));
    }

    /**
     * Runs each time the item becomes active. It registers for bus events and resets stats, flags
     * and ad references, then rebuilds every view from the item.
     */
    @Override
    protected void onActive(boolean primary, ContentItem item, int position,
            @NonNull View itemView) {
        EventBus.getInstance().register(mEventListener);

        // Only the primary activation resets the player.
        if (primary) {
            playerView.reset();
        }
        playTimes = 0;
        this.position = position;
        maxPosition = 0;
        lastDuration = -1;
        statsReporter.reset();
        statsReporter.setup(scene, category);
        this.item = item;
        ready = false;
        finished = false;
        // Clearing both ad references lets loadTopAd and loadBottomAd request new ads for this
        // item at the end of this method.
        feedAd = null;
        interstitialAd = null;
        mReachEarlyUnlockAdThreshold = false;
        mReachEndUnlockAdThreshold = false;
        adShown = false;
        if (this.item.getVideoInfo() != null) {
            coverView.setVideoSize(this.item.getVideoInfo().getWidth(), this.item.getVideoInfo().getHeight());
        }
        errorView.show(false);
        playButton.clearAnimation();
        coverView.clearAnimation();
        playButton.setVisibility(View.GONE);
        coverView.setVisibility(View.VISIBLE);
        lineBar.reset();
        musicLayout.stopAnim();
        musicNameView.stopScroll();

        // The music disc follows the global setting alone; the scrolling name also needs the item
        // to have music.
        musicLayout.setVisibility(SettingsManager.getInstance().isMusicEnabled() ? View.VISIBLE : View.GONE);
        musicNameLayout
                .setVisibility((item.hasMusic() && SettingsManager.getInstance().isMusicEnabled())
                        ? View.VISIBLE : View.GONE);
        ringtoneText.setVisibility(isRingtoneItem() ? View.VISIBLE : View.GONE);
        ringtoneText.setOnClickListener(mRingtoneClickListener);
        ringtoneIcon.setVisibility(isRingtoneItem() ? View.VISIBLE : View.GONE);
        ringtoneIcon.setOnClickListener(mRingtoneClickListener);
        ringtoneTitle.show(isRingtoneItem());
        ringtoneTitle.setTextSize(SettingsManager.getInstance().getRingtoneTextSize());
        if (isRingtoneItem() && this.item.getRingtone() != null) {
            ringtoneTitle.setTitle(item.getRingtone().getTitle());
        }
        // The ringtone title gets its own listener object, created for each activation.
        ringtoneTitle.setOnClickListener(new DrawAdClickListener(this));

        applyBottomMargins();

        // 广告容器宽度 adjust
        if (adContainer != null) {
            // The ad container is forced to two thirds of the screen width with wrap-content
            // height. Example: 1080 px wide gives 720 px. Missing layout params are created first.
            ViewGroup.LayoutParams layoutParams = adContainer.getLayoutParams();
            if (layoutParams == null) {
                layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            layoutParams.width = DimenUtils
                    .getScreenWidth(adContainer.getContext()) * 2 / 3;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            adContainer.setLayoutParams(layoutParams);
        }

        controlLayout.setVisibility(View.VISIBLE);
        // The seek bar shows and is draggable only for durations above 15. Its max is the duration
        // times 1000, so a 30 becomes 30000. Progress is seeded from the player's current
        // position.
        seekLayout.setVisibility(item.getVideoDuration() > 15 ? View.VISIBLE : View.GONE);
        seekLayout.setSeekEnabled(item.getVideoDuration() > 15);
        seekLayout.setSeeking(false);
        seekLayout.setMax(item.getVideoDuration() * 1000);
        seekLayout.setProgress(Long.valueOf(playerView.getCurrentPosition()).intValue());

        if (item.getAuthor() != null) {
            authorName
                    .setText(LinkUtils.format("@%s", item.getAuthor().getName()));
        }
        authorName.setTextSize(SettingsManager.getInstance().getAuthorTextSize());
        // A zero count shows a placeholder string instead of "0"; shares are handled the same way.
        if (item.getCommentCount() > 0) {
            commentCount.setText(TextFormatUtils.formatCount(item.getCommentCount(), 2));
        } else {
            commentCount.setText(R.string.ttdp_str_comment_tag1);
        }
        if (item.getShareCount() > 0) {
            shareCount.setText(TextFormatUtils.formatCount(item.getShareCount(), 2));
        } else {
            shareCount.setText(R.string.ttdp_str_share_tag1);
        }
        likeCount.setText(TextFormatUtils.formatCount(item.getLikeCount(), 2));
        descView.setText(String.valueOf(item.getDescription()));
        descView.setTextSize(SettingsManager.getInstance().getDescTextSize());
        // Visibility is decided from the text actually set, so an empty description hides the
        // view.
        descView
                .setVisibility(TextUtils.isEmpty(descView.getText().toString()) ? View.GONE
                        : View.VISIBLE);
        musicNameView.setTextSize(SettingsManager.getInstance().getMusicTextSize());
        if (item.hasMusic()) {
            // A name that already starts with "@" is shown as it is; otherwise "@" is prepended,
            // so the prefix never appears twice.
            if (item.getMusic().getName() != null
                    && item.getMusic().getName().startsWith("@")) {
                musicNameView.setText(item.getMusic().getName());
            } else {
                musicNameView.setText(
                        LinkUtils.format("@%s", item.getMusic().getName()));
            }
            musicNameView.startScroll();
        }

        authorName.setOnClickListener(new AuthorNameClickListener(this, item));
        copyLinkView.setOnClickListener(new CopyLinkClickListener(this));
        avatarView.setOnClickListener(new AuthorNameClickListener(this, item));
        commentCount.setOnClickListener(mCommentClickListener);
        commentIcon.setOnClickListener(mCommentClickListener);
        shareCount.setOnClickListener(mShareClickListener);
        shareIcon.setOnClickListener(mShareClickListener);
        likeButton.reset();
        likeButton.setOnLikeListener(new LikeListener(this));
        likeCount.setOnClickListener(mLikeClickListener);
        // The initial like state uses the same rule as toggleLike: the item's flag or a pin in
        // DrawCacheHelper.
        if (item.isLiked() || DrawCacheHelper.isPinned(item.getGroupId())) {
            likeButton.setLiked(true);
        } else {
            likeButton.setLiked(false);
        }

        boolean showLike = SettingsManager.getInstance().isLikeEnabled();
        boolean showShare = SettingsManager.getInstance().isShareEnabled();
        // Comments are hidden for ringtone items whatever the setting says.
        boolean showComment = SettingsManager.getInstance().isCommentEnabled() && !isRingtoneItem();

        // With the like button shown, the comment icon, and the ringtone icon for ringtone items,
        // get a 14 dp gap below it. Without the like button the gap is removed and the like
        // animation is disabled.
        if (showLike) {
            ViewGroup.MarginLayoutParams layoutParams;
            layoutParams = (ViewGroup.MarginLayoutParams) commentIcon.getLayoutParams();
            layoutParams.topMargin = DimenUtils.dp2px(14);
            commentIcon.setLayoutParams(layoutParams);

            if (isRingtoneItem()) {
                layoutParams = (ViewGroup.MarginLayoutParams) ringtoneIcon.getLayoutParams();
                layoutParams.topMargin = DimenUtils.dp2px(14);
                ringtoneIcon.setLayoutParams(layoutParams);
            }

            likeCount.setVisibility(View.VISIBLE);
            likeButton.setVisibility(View.VISIBLE);
            likeAnimLayout.setCanShowLikeAnim(true);
        } else {
            ViewGroup.MarginLayoutParams layoutParams;
            layoutParams = (ViewGroup.MarginLayoutParams) commentIcon.getLayoutParams();
            layoutParams.topMargin = 0;
            commentIcon.setLayoutParams(layoutParams);

            if (isRingtoneItem()) {
                layoutParams = (ViewGroup.MarginLayoutParams) ringtoneIcon.getLayoutParams();
                layoutParams.topMargin = 0;
                ringtoneIcon.setLayoutParams(layoutParams);
            }

            likeCount.setVisibility(View.GONE);
            likeButton.setVisibility(View.GONE);
            likeAnimLayout.setCanShowLikeAnim(false);
        }

        if (showComment) {
            commentCount.setVisibility(View.VISIBLE);
            commentIcon.setVisibility(View.VISIBLE);
        } else {
            commentCount.setVisibility(View.GONE);
            commentIcon.setVisibility(View.GONE);
        }
        if (showShare) {
            shareCount.setVisibility(View.VISIBLE);
            shareIcon.setVisibility(View.VISIBLE);
        } else {
            shareCount.setVisibility(View.GONE);
            shareIcon.setVisibility(View.GONE);
        }

        // show cover
        ImageRequest coverRequest = ImageLoader.with(itemView.getContext())
                .load(item.getCoverUrl());
        coverRequest.tag("draw_video");
        coverRequest.config(Bitmap.Config.RGB_565);
        VideoInfo videoInfo = this.item.getVideoInfo();
        if (videoInfo != null && videoInfo.getWidth() > 0 && videoInfo.getHeight() > 0) {
            coverRequest.resize(videoInfo.getWidth() / 2, videoInfo.getHeight() / 2);
            coverRequest.centerCrop();
        }
        coverRequest.into(coverView);

        // show author avatar
        String authorAvatarUrl = item.getAuthor() != null ? item.getAuthor().getAvatarUrl() : null;
        ImageRequest avatarRequest = ImageLoader.with(itemView.getContext())
                .load(authorAvatarUrl);
        avatarRequest.tag("draw_video");
        avatarRequest.config(Bitmap.Config.RGB_565);
        avatarRequest.resize(DimenUtils.dp2px(24.5f), DimenUtils.dp2px(24.5f));
        // 设置特有的占位图
        avatarRequest.placeholder(R.drawable.ttdp_head);
        avatarRequest.circleCrop();
        avatarRequest.into(avatarView);

        // bind music icon
        authorAvatarUrl = item.hasMusic() ? item.getMusic().getCoverUrl() : authorAvatarUrl;
        ImageRequest musicRequest = ImageLoader.with(itemView.getContext())
                .load(authorAvatarUrl);
        musicRequest.tag("draw_video");
        musicRequest.placeholder(R.drawable.ttdp_music_avatar_default);
        musicRequest.resize(DimenUtils.dp2px(13.5f), DimenUtils.dp2px(13.5f));
        musicRequest.config(Bitmap.Config.RGB_565);
        musicRequest.circleCrop();
        musicRequest.into(musicLayout.getIconView());

        likeAnimLayout.clear();
        likeAnimLayout.setListener(new AnimListener(this, itemView));

        // A retry listener is bound for each activation with the current item.
        errorView.setRetryListener(new RetryClickListener(this, item));

        playerView.setVideoListener(mVideoListener);
        // A video model's URL takes precedence over the plain video URL.
        if (item.getVideoModel() != null) {
            playerView.setUrl(item.getVideoModel().getUrl());
        } else {
            playerView.setUrl(item.getVideoUrl());
        }

        // 搜索框显示策略
        SettingsManager settings = SettingsManager.getInstance();
        boolean showSearch = false;
        boolean showLive = false;
        if (settings.getSearchMode() == 1) {
            String wordsUrl = this.item.getSearchWords();
            showSearch = !LinkUtils.isBlank(wordsUrl);
        }
        if (MediaSupport.isSupported() && settings.getLiveMode() != 0) {
            if (type == 0) {
                showLive = true;
            }
        }

        // 获取默认配置
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) topLeftContainer.getLayoutParams();
        int top = lp.topMargin;
        int left = DimenUtils.dp2px(39);
        if (drawParams != null && drawParams.mIsHideClose) {
            left = DimenUtils.dp2px(16);
        }
        // 顶部区域最左间距
        if (drawParams != null && drawParams.mSearchLayoutLeftMargin >= 0) {
            left = drawParams.mSearchLayoutLeftMargin;
        }
        // 顶部区域最上间距
        if (drawParams != null && drawParams.mSearchLayoutTopMargin >= 0) {
            top = drawParams.mSearchLayoutTopMargin;
        }

        lp.topMargin = top;
        lp.leftMargin = left;

        topLeftContainer.setLayoutParams(lp);
        if (showLive) {
            liveIcon.setVisibility(View.VISIBLE);
            liveIcon.setOnClickListener(new LiveIconClickListener(this));
        } else {
            liveIcon.setVisibility(View.GONE);
        }

        if (showSearch) {
            searchLayout.setVisibility(View.VISIBLE);
            searchWords.setText(this.item.getSearchWords());
            searchLayout.setOnClickListener(new TrendingWordsClickListener(this));
        } else {
            searchLayout.setVisibility(View.GONE);
        }

        // 加载广告或者放在广告容器里
        loadTopAd();
        loadBottomAd();
    }

    @Override
    protected Object getLayoutId() {
        return R.layout.ttdp_item_draw_video;
    }

    /**
     * Unregisters from the bus and detaches the player listener before releasing the player. It
     * then destroys both ads and clears animations and images, so the holder keeps no bitmaps or
     * ad views while recycled.
     */
    @Override
    protected void onRecycle() {
        EventBus.getInstance().unregister(mEventListener);

        if (playerView != null) {
            playerView.setVideoListener(null);
            playerView.release();
        }
        if (feedAd != null) {
            feedAd.destroy();
            feedAd = null;
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd = null;
        }
        if (likeButton != null) {
            likeButton.reset();
        }
        if (adContainer != null) {
            adContainer.removeAllViews();
        }
        if (playButton != null) {
            playButton.clearAnimation();
            playButton.setVisibility(View.GONE);
        }
        if (coverView != null) {
            coverView.clearAnimation();
            coverView.setVisibility(View.GONE);
            coverView.setImageDrawable(null);
        }
        if (avatarView != null) {
            avatarView.setImageDrawable(null);
        }
        if (musicLayout != null) {
            musicLayout.stopAnim();
            if (musicLayout.getIconView() != null) {
                musicLayout.getIconView().setImageDrawable(null);
            }
        }
        if (musicNameView != null) {
            musicNameView.stopScroll();
        }
        if (null != lineBar) {
            lineBar.stop();
        }
        if (likeAnimLayout != null) {
            likeAnimLayout.clear();
        }
    }

    /**
     * Restarts playback with fresh stats. A threshold of exactly 0 attaches the matching ad
     * immediately, because the progress checks ignore thresholds of 0 or less.
     */
    @Override
    public void onStart() {
        super.onStart();

        resetAndPlay();
        if (authorName != null) {
            authorName.setVisibility(View.VISIBLE);
        }
        if (descView != null) {
            descView.setVisibility(View.VISIBLE);
        }
        if (SettingsManager.getInstance().getUnlockAdPercent() == 0) {
            showInterstitialAd();
        }
        if (SettingsManager.getInstance().getInterstitialAdPercent() == 0) {
            attachEndAdView();
        }
    }

    /**
     * Only pauses; stats are not reported here.
     */
    @Override
    public void onPause() {
        super.onPause();

        pausePlayer();
    }

    /**
     * Stopping closes the watch segment through reportVideoOver and pauses the top ad. The ad
     * flags are cleared and the container emptied, so a later onStart can show ads again.
     */
    @Override
    public void onStop() {
        super.onStop();

        stopPlayback();

        if(feedAd != null) {
            feedAd.pause();
        }

        mReachEarlyUnlockAdThreshold = false;
        mReachEndUnlockAdThreshold = false;
        adShown = false;
        if (adContainer != null) {
            adContainer.removeAllViews();
        }
    }

    /**
     * Restarts playback only if an earlier onPause marked the holder paused.
     */
    @Override
    public void onResume() {
        super.onResume();

        resumePlayer();
    }
}
