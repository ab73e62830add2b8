/*
 * Fills a news row that has a video in image mode 3: the shared text from NewsItemBase, a duration
 * label, and a rounded cover image requested at half the small-image size.
 */
package com.bytedance.sdk.dp.proguard.news;

import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.internal.app.AppContextHolder;
import com.bytedance.sdk.dp.internal.model.ContentItem;
import com.bytedance.sdk.dp.internal.settings.SettingsManager;
import com.bytedance.sdk.dp.internal.utils.TextFormatUtils;
import com.bytedance.sdk.dp.core.view.DPRoundImageView;
import com.bytedance.sdk.dp.proguard.viewholder.BaseViewHolder;

class SmallVideoItem extends NewsItemBase {

    public SmallVideoItem(ContentItem item) {
        super(item);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ttdp_item_news_small_video;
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
        // The request size is half the small image width and half the three-image height
        // dimensions; for example, a width of 220 px and a height of 140 px give a 110 by 70
        // request. A null URL is passed through when neither a cover nor an image list entry
        // exists.
        viewHolder.loadImage(R.id.ttdp_news_video_image, videoImg,
                AppContextHolder.getContext().getResources().getDimensionPixelSize(R.dimen.ttdp_news_small_image_width) / 2,
                AppContextHolder.getContext().getResources().getDimensionPixelSize(R.dimen.ttdp_news_three_image_height) / 2);
    }


}
