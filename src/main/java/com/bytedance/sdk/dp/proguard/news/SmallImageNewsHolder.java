/*
 * Binds a news item that shows one small picture. The base bind fills the shared fields, then the
 * item's first image is loaded into a rounded image view whose corner radius comes from settings.
 */
package com.bytedance.sdk.dp.proguard.news;

import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.view.DPRoundImageView;
import com.bytedance.sdk.dp.internal.app.AppContextHolder;
import com.bytedance.sdk.dp.internal.model.ContentItem;
import com.bytedance.sdk.dp.internal.model.ImageInfo;
import com.bytedance.sdk.dp.internal.settings.SettingsManager;
import com.bytedance.sdk.dp.proguard.viewholder.BaseViewHolder;

class SmallImageNewsHolder extends NewsItemBase {

    public SmallImageNewsHolder(ContentItem data) {
        super(data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ttdp_item_news_small_image;
    }

    @Override
    public void bind(BaseViewHolder holder) {
        super.bind(holder);
        if (data == null) {
            return;
        }
        ContentItem news = (ContentItem) data;

        String url = null;
        if (news.getImageList() != null && !news.getImageList().isEmpty()) {
            url = ((ImageInfo) news.getImageList().get(0)).getUrl();
        }
        DPRoundImageView imageView = (DPRoundImageView) holder.getView(R.id.ttdp_news_small_image);
        imageView.setCornerRadius(SettingsManager.getInstance().getNewsImageRadius());

        holder.loadImage(R.id.ttdp_news_small_image, url,
                AppContextHolder.getContext().getResources()
                        .getDimensionPixelSize(R.dimen.ttdp_news_small_image_width) / 2,
                AppContextHolder.getContext().getResources()
                        .getDimensionPixelSize(R.dimen.ttdp_news_three_image_height) / 2);
    }

}
