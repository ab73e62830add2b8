/*
 * Binds a news item that shows one large picture. The base bind fills the shared fields, then the
 * first image of the item is loaded into a rounded image view whose corner radius comes from
 * settings.
 */
package com.bytedance.sdk.dp.proguard.news;

import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.view.DPRoundImageView;
import com.bytedance.sdk.dp.internal.app.AppContextHolder;
import com.bytedance.sdk.dp.internal.model.ContentItem;
import com.bytedance.sdk.dp.internal.model.ImageInfo;
import com.bytedance.sdk.dp.internal.settings.SettingsManager;
import com.bytedance.sdk.dp.internal.utils.DimenUtils;
import com.bytedance.sdk.dp.proguard.viewholder.BaseViewHolder;

class BigImageNewsHolder extends NewsItemBase {

    public BigImageNewsHolder(ContentItem data) {
        super(data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ttdp_item_news_big_image;
    }

    /**
     * Returns right after the base bind when there is no data. The URL stays null when the image
     * list is null or empty. The decode size is half the screen width by half the big-image height
     * dimension, e.g. a 1080 px screen gives a width of 540.
     */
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
        DPRoundImageView imageView = (DPRoundImageView) holder.getView(R.id.ttdp_news_big_image);
        imageView.setCornerRadius(SettingsManager.getInstance().getNewsImageRadius());

        holder.loadImage(R.id.ttdp_news_big_image, url,
                DimenUtils.getScreenWidth(AppContextHolder.getContext()) / 2,
                AppContextHolder.getContext().getResources()
                        .getDimensionPixelSize(R.dimen.ttdp_news_big_image_height) / 2);
    }

}
