/*
 * Binds the shared parts of a news row and handles taps for the concrete row types, which call
 * bindViews here before filling their own media. Binding styles the title, pin label, source and
 * comment text from SettingsManager, recolours the title of read items with the source text
 * colour, reports the bind to the widget listener and wires the dislike control. A tap opens the
 * draw-video player or the article page, reports the click and records the item as read so later
 * binds keep the read colour.
 */
package com.bytedance.sdk.dp.proguard.news;

import android.graphics.Color;
import android.view.View;

import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.internal.app.AppContextHolder;
import com.bytedance.sdk.dp.internal.model.ContentItem;
import com.bytedance.sdk.dp.internal.settings.SettingsManager;
import com.bytedance.sdk.dp.internal.utils.DimenUtils;
import com.bytedance.sdk.dp.internal.utils.LogUtils;
import com.bytedance.sdk.dp.internal.utils.ReadHistoryManager;
import com.bytedance.sdk.dp.internal.utils.TextFormatUtils;
import com.bytedance.sdk.dp.act.DPDrawPlayActivity;
import com.bytedance.sdk.dp.act.DPNewsDetailActivity;
import com.bytedance.sdk.dp.core.bunewsdetail.NewsDetailParams;
import com.bytedance.sdk.dp.proguard.viewholder.BaseViewHolder;

import java.util.HashMap;
import java.util.Map;

abstract class NewsItemBase extends BaseNewsAdHolder<ContentItem> {

    public NewsItemBase(ContentItem item) {
        super(item);
    }

    /**
     * Without widget params the player is started with empty ad code ids and scene, no listeners,
     * and a fixed 64 where the params' report top padding would go.
     */
    private void openDrawVideo(ContentItem item) {
        LogUtils.debug("NewsItemView", "click news draw video item, start draw video page");
        if (params == null) {
            DPDrawPlayActivity.start(item, "", "", "", null, null, 64);
        } else {
            DPDrawPlayActivity.start(item, params.mNewsDrawAdCodeId, params.mNewsDrawNativeAdCodeId,
                    params.mScene, params.mListener, params.mAdListener, params.mReportTopPadding);
        }
    }

    private void openNewsDetail(ContentItem item) {
        LogUtils.debug("NewsItemView", "click news item, start news detail page");
        // The detail page gets a non-related setup with the row's scene as its category, plus the
        // item and the widget params.
        NewsDetailParams detailParams = NewsDetailParams.obtain();
        detailParams.setRelated(false, 0);
        detailParams.setCategory(scene);
        detailParams.setNews(item);
        detailParams.setWidgetParams(params);
        DPNewsDetailActivity.start(detailParams);
    }

    @Override
    public void bindViews(BaseViewHolder viewHolder) {
        // Rows with no view holder or no data are left unbound.
        if (viewHolder == null || data == null) {
            return;
        }
        ContentItem item = (ContentItem) data;
        viewHolder.setTag(R.id.ttdp_news_item_view_layout, item);
        viewHolder.setText(R.id.ttdp_news_title, item.getTitle());
        viewHolder.setTextSize(R.id.ttdp_news_title, (float) SettingsManager.getInstance().getTitleTextSize());
        // The stick label is shown for pinned items and hidden otherwise, since a recycled view
        // could keep it from an earlier item.
        if (item.isStick()) {
            viewHolder.setVisible(R.id.ttdp_news_stick, true)
                    .setTextColor(R.id.ttdp_news_stick, Color.parseColor(SettingsManager.getInstance().getStickTextColor()));
        } else {
            viewHolder.setVisible(R.id.ttdp_news_stick, false);
        }
        // The source goes through TextFormatUtils.ellipsize with a limit of 12; colours from
        // SettingsManager must be strings that Color.parseColor accepts, or binding throws.
        viewHolder.setText(R.id.ttdp_news_source, TextFormatUtils.ellipsize(item.getSource(), 12));
        viewHolder.setTextSize(R.id.ttdp_news_source, (float) SettingsManager.getInstance().getSourceTextSize());
        viewHolder.setTextColor(R.id.ttdp_news_source, Color.parseColor(SettingsManager.getInstance().getSourceTextColor()));
        viewHolder.setText(R.id.ttdp_news_comment_count, "" + item.getCommentCount());
        viewHolder.setTextSize(R.id.ttdp_news_comment_count, (float) SettingsManager.getInstance().getCommentTextSize());
        viewHolder.setTextColor(R.id.ttdp_news_comment_count, Color.parseColor(SettingsManager.getInstance().getCommentTextColor()));
        viewHolder.setTextSize(R.id.ttdp_news_comment_text, (float) SettingsManager.getInstance().getCommentTextSize());
        viewHolder.setTextColor(R.id.ttdp_news_comment_text, Color.parseColor(SettingsManager.getInstance().getCommentTextColor()));

        // A row counts as read if either its own flag or ReadHistoryManager says so, so the read
        // colour survives rebinding and new item objects with the same group id.
        if (item.isRead() || ReadHistoryManager.getInstance().isRead(item.getGroupId())) {
            // 已读
            viewHolder.setTextColor(R.id.ttdp_news_title, AppContextHolder.getContext().getResources().getColor(R.color.ttdp_news_source_text_color));
        } else {
            viewHolder.setTextColor(R.id.ttdp_news_title, Color.parseColor(SettingsManager.getInstance().getTitleTextColor()));
        }
        // This report runs on every bind, so a row scrolled back into view is reported again.
        if (params != null && params.mListener != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("group_id", item.getGroupId());
            map.put("category_name", scene);
            map.put("enter_from", NewsReporter.getEnterFrom(scene));
            params.mListener.onDPNewsOtherC(map);
        }
        // Layouts without a dislike control stop here; otherwise its touch area is widened by 20
        // dp and taps go to DislikeClickListener.
        View dislikeView = viewHolder.getView(R.id.ttdp_news_item_dislike);
        if (dislikeView == null) {
            return;
        }
        DimenUtils.expandTouchArea(dislikeView, DimenUtils.dp2px(20.0F));
        viewHolder.setOnClickListener(R.id.ttdp_news_item_dislike, new DislikeClickListener(this, dislikeView));
    }

    @Override
    public void onItemClick(BaseViewHolder viewHolder, int position) {
        if (data == null) {
            return;
        }
        // Draw-video items open the player; every other item opens the article page.
        ContentItem item = (ContentItem) data;
        if (item.isDrawVideo()) {
            openDrawVideo(item);
        } else {
            openNewsDetail(item);
        }
        if (params != null && params.mListener != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("group_id", item.getGroupId());
            map.put("category_name", scene);
            map.put("enter_from", NewsReporter.getEnterFrom(scene));
            params.mListener.onDPNewsItemClick(map);
        }
        // The read state is set on the item, shown at once on the title, and stored in
        // ReadHistoryManager by group id, matching the check in bindViews.
        item.setRead(true);
        viewHolder.setTextColor(R.id.ttdp_news_title, AppContextHolder.getContext().getResources().getColor(R.color.ttdp_news_source_text_color));
        ReadHistoryManager.getInstance().markRead(item.getGroupId());
    }

}
