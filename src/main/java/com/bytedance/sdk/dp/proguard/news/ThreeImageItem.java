/*
 * Fills a news row that shows three images side by side, with only the outer corners of the strip
 * rounded, and requests each image at half a third of the screen width.
 */
package com.bytedance.sdk.dp.proguard.news;

import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.internal.app.AppContextHolder;
import com.bytedance.sdk.dp.internal.model.ContentItem;
import com.bytedance.sdk.dp.internal.settings.SettingsManager;
import com.bytedance.sdk.dp.internal.utils.DimenUtils;
import com.bytedance.sdk.dp.core.view.DPRoundImageView;
import com.bytedance.sdk.dp.proguard.viewholder.BaseViewHolder;

class ThreeImageItem extends NewsItemBase {

    public ThreeImageItem(ContentItem item) {
        super(item);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ttdp_item_news_three_image;
    }

    @Override
    public void bindViews(BaseViewHolder viewHolder) {
        super.bindViews(viewHolder);
        if (data == null) {
            return;
        }
        String image1 = null;
        String image2 = null;
        String image3 = null;
        // With fewer than three images all three URLs stay null, so none of the slots is given an
        // image rather than some being filled.
        if (data.getImageList() != null && data.getImageList().size() >= 3) {
            image1 = data.getImageList().get(0).getUrl();
            image2 = data.getImageList().get(1).getUrl();
            image3 = data.getImageList().get(2).getUrl();
        }
        // The left corners of the first image and the right corners of the third are rounded; the
        // middle image gets no corner radius here.
        DPRoundImageView image1View = (DPRoundImageView) viewHolder.getView(R.id.ttdp_news_three_image1);
        image1View.setCornerTopLeftRadius(SettingsManager.getInstance().getImageRadius());
        image1View.setCornerBottomLeftRadius(SettingsManager.getInstance().getImageRadius());
        DPRoundImageView image3View = (DPRoundImageView) viewHolder.getView(R.id.ttdp_news_three_image3);
        image3View.setCornerTopRightRadius(SettingsManager.getInstance().getImageRadius());
        image3View.setCornerBottomRightRadius(SettingsManager.getInstance().getImageRadius());
        // The screen width is divided by 3 in integer arithmetic before halving, so 1080 px gives
        // 360 and then 180, and 1081 px gives the same 180.
        int w = (int) (DimenUtils.getScreenWidth(AppContextHolder.getContext()) / 3 * 0.5);
        int h = (int) (AppContextHolder.getContext()
                .getResources()
                .getDimensionPixelSize(R.dimen.ttdp_news_three_image_height) * 0.5);
        viewHolder.loadImage(R.id.ttdp_news_three_image1, image1, w, h);
        viewHolder.loadImage(R.id.ttdp_news_three_image2, image2, w, h);
        viewHolder.loadImage(R.id.ttdp_news_three_image3, image3, w, h);

    }

}
