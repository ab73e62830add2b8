/*
 * Binds video entries in a related-news list and handles clicks on them. isItemValid accepts only
 * ContentItem data whose isVideo is true. bindData fills in the title, source, duration, comment
 * count, read-state color and cover image. onItemClick opens the detail screen using the callback
 * set by setCallback, and marks the item read both on the item and in ReadHistoryManager, so later
 * binds keep the read color.
 */
package com.bytedance.sdk.dp.core.bunewsdetail;

import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.act.DPNewsDetailActivity;
import com.bytedance.sdk.dp.internal.app.AppContextHolder;
import com.bytedance.sdk.dp.internal.model.ContentItem;
import com.bytedance.sdk.dp.internal.model.ImageInfo;
import com.bytedance.sdk.dp.internal.utils.ReadHistoryManager;
import com.bytedance.sdk.dp.internal.utils.TextFormatUtils;
import com.bytedance.sdk.dp.proguard.viewholder.AdapterItem;
import com.bytedance.sdk.dp.proguard.viewholder.BaseViewHolder;

class NewsRelatedVideoHolder extends AdapterItem {

    /**
     * Supplies the group id and detail params for onItemClick; it must be set through setCallback
     * before any click, because onItemClick uses it directly.
     */
    private NewsRelatedAdapter.Callback callback;

    @Override
    public Object getLayoutId() {
        return R.layout.ttdp_item_news_related_video;
    }

    @Override
    public void bindData(BaseViewHolder holder, Object data, int position) {
        if (holder == null || !(data instanceof ContentItem)) {
            return;
        }

        ContentItem item = (ContentItem) data;
        holder.setText(R.id.ttdp_news_title, item.getTitle());
        holder.setText(R.id.ttdp_news_source, TextFormatUtils.ellipsize(item.getSource(), 12));
        holder.setText(R.id.ttdp_news_tv_video_duration, TextFormatUtils.formatDuration(item.getVideoDuration()));
        String append = "";
        int commentCount = item.getCommentCount();
        // Counts of 10000 or more are shown in units of ten thousand using integer division, so
        // 25300 becomes "2万".
        if (commentCount >= 10000) {
            commentCount = commentCount / 10000;
            append = "万";
        }
        holder.setText(R.id.ttdp_news_comment_count, commentCount + append);
        int textColor;
        // Either the item's own flag or the shared history marks it read; read titles take the
        // source text color and others take the title color.
        if (item.isRead() || ReadHistoryManager.getInstance().isRead(item.getGroupId())) {
            textColor = AppContextHolder.getContext().getResources()
                    .getColor(R.color.ttdp_news_source_text_color);
        } else {
            textColor = AppContextHolder.getContext().getResources()
                    .getColor(R.color.ttdp_news_title_text_color);
        }
        holder.setTextColor(R.id.ttdp_news_title, textColor);

        // The cover image URL is preferred and the first entry of the image list is the fallback;
        // if neither exists, a null URL is passed on.
        String url = null;
        if (item.getCoverImage() != null) {
            url = item.getCoverImage().getUrl();
        }
        if (url == null && item.getImageList() != null && !item.getImageList().isEmpty()) {
            ImageInfo image = (ImageInfo) item.getImageList().get(0);
            url = image.getUrl();
        }
        // The requested size is half of each dimension resource: the small image width and the
        // three-image height.
        holder.setImage(R.id.ttdp_news_video_image, url,
                AppContextHolder.getContext().getResources()
                        .getDimensionPixelSize(R.dimen.ttdp_news_small_image_width) / 2,
                AppContextHolder.getContext().getResources()
                        .getDimensionPixelSize(R.dimen.ttdp_news_three_image_height) / 2);
    }

    @Override
    public boolean isItemValid(Object data, int position) {
        // Anything other than a ContentItem, including null, is not valid for this holder.
        ContentItem item = null;
        if (data instanceof ContentItem) {
            item = (ContentItem) data;
        }
        if (item == null) {
            return false;
        }
        item.getItemType();
        return item.isVideo();
    }

    @Override
    public void onItemClick(BaseViewHolder holder, Object data, int position) {
        if (holder == null || !(data instanceof ContentItem)) {
            return;
        }
        ContentItem item = (ContentItem) data;
        // The detail is flagged as related to the callback's group id and carries over its
        // category and widget params.
        NewsDetailParams params = NewsDetailParams.obtain();
        params.setRelated(true, callback.getGroupId());
        params.setCategory(callback.getDetailParams().category);
        params.setFeed(item);
        params.setWidgetParams(callback.getDetailParams().widgetParams);
        DPNewsDetailActivity.start(params);
        callback.onItemClicked();

        // The title is recolored at once, matching the color bindData gives a read item, without
        // waiting for a rebind.
        item.setRead(true);
        int textColor = AppContextHolder.getContext().getResources()
                .getColor(R.color.ttdp_news_source_text_color);
        holder.setTextColor(R.id.ttdp_news_title, textColor);
        ReadHistoryManager.getInstance().markRead(item.getGroupId());
    }

    public void setCallback(NewsRelatedAdapter.Callback callback) {
        this.callback = callback;
    }

}
