/*
 * Wraps one loaded batch of video cards as a feed entry. It keeps the raw content list and the
 * list with ad placeholders, builds the card view lazily on first request, reports its exposure,
 * and releases cached ads when destroyed. Text fields such as title and author return fixed empty
 * values.
 */
package com.bytedance.sdk.dp.proguard.videocard;

import android.view.View;

import com.bytedance.sdk.dp.DPWidgetVideoCardParams;
import com.bytedance.sdk.dp.internal.ad.AdManager;
import com.bytedance.sdk.dp.internal.ad.AdRequest;
import com.bytedance.sdk.dp.internal.app.AppContextHolder;
import com.bytedance.sdk.dp.internal.model.ContentItem;
import com.bytedance.sdk.dp.internal.report.ShowReporter;
import com.bytedance.sdk.dp.proguard.feed.BaseFeedItem;

import java.util.List;

class VideoCardFeedItem extends BaseFeedItem {
    private View view;
    /**
     * Unfiltered response items; the view receives them too, and the show report uses the first
     * one.
     */
    private List<Object> feedItems;
    /**
     * Valid content items with AdPlaceholderItem entries interleaved by the presenter.
     */
    private List<Object> adItems;
    private DPWidgetVideoCardParams cardParams;
    private int cardPosition;
    private AdRequest adManager;
    private String scene;

    public VideoCardFeedItem(List<Object> contentItems, List<Object> adItems, DPWidgetVideoCardParams cardParams, int position,
                             AdRequest adManager, String scene) {
        this.feedItems = contentItems;
        this.adItems = adItems;
        this.adManager = adManager;
        this.cardPosition = position;
        this.cardParams = cardParams;
        this.scene = scene;
    }

    @Override
    public void destroy() {
        if (cardParams != null) {
            // Ad release is keyed by the params object's hash code; null params skip the release.
            AdManager.getInstance().release(cardParams.hashCode());
        }
    }

    @Override
    public View getView() {
        // Built once and cached, so later calls return the same view.
        if (view == null) {
            view = VideoCardView.create(AppContextHolder.getContext(),
                    cardParams, feedItems, adItems, cardPosition, adManager, scene);
        }
        return view;
    }

    @Override
    public void reportShow() {
        super.reportShow();
        ShowReporter.report("video_short_card", cardParams.mComponentPosition, cardParams.mScene, feedItems != null && !feedItems.isEmpty() ? (ContentItem) feedItems.get(0) : null);
    }

    @Override
    public String getTitle() {
        return "";
    }

    @Override
    public String getUserName() {
        return null;
    }

    @Override
    public int getCommentCount() {
        return 0;
    }

    @Override
    public long getPublishTime() {
        return 0;
    }
}
