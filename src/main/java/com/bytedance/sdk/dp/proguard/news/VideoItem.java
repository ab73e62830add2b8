/*
 * Fills a news row that has a video in image mode 1: the shared text from NewsItemBase, a duration
 * label, and one rounded cover image requested at half the screen width.
 */
package com.bytedance.sdk.dp.proguard.news;

import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.internal.app.AppContextHolder;
import com.bytedance.sdk.dp.internal.model.ContentItem;
import com.bytedance.sdk.dp.internal.settings.SettingsManager;
import com.bytedance.sdk.dp.internal.utils.DimenUtils;
import com.bytedance.sdk.dp.internal.utils.TextFormatUtils;
import com.bytedance.sdk.dp.core.view.DPRoundImageView;
import com.bytedance.sdk.dp.proguard.viewholder.BaseViewHolder;

class VideoItem extends NewsItemBase {

    public VideoItem(ContentItem item) {
        super(item);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ttdp_item_news_video;
    }

    @Override
    public void bindViews(BaseViewHolder viewHolder) {
        super.bindViews(viewHolder);
        if (data == null) {
            return;
        }
        // The duration is formatted by TextFormatUtils from the item's video duration.
        viewHolder.setText(R.id.ttdp_news_tv_video_duration, TextFormatUtils.formatDuration(data.getVideoDuration()));
        String videoImg = null;
        if (data.getVideoImage() != null) {
            videoImg = data.getVideoImage().getUrl();
        }
        // 没有视频封面时取第一张图
        if (videoImg == null && data.getImageList() != null && !(data.getImageList().isEmpty())) {
            videoImg = data.getImageList().get(0).getUrl();
        }
        ((DPRoundImageView) viewHolder.getView(R.id.ttdp_news_video_image))
                .setCornerRadius(SettingsManager.getInstance().getImageRadius());
        // The request size is half the screen width by half the big image height dimension; for
        // example, a 1080 px screen and a 400 px height give a 540 by 200 request.
        viewHolder.loadImage(R.id.ttdp_news_video_image, videoImg,
                DimenUtils.getScreenWidth(AppContextHolder.getContext()) / 2,
                AppContextHolder.getContext()
                        .getResources()
                        .getDimensionPixelSize(R.dimen.ttdp_news_big_image_height) / 2);
    }

}
