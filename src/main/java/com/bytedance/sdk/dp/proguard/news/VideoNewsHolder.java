/*
 * Binds a short-video news item. After the base bind it fills a fallback title, a source line, the
 * duration and a cover picture. The cover is loaded with a scale mode chosen by settings.
 */
package com.bytedance.sdk.dp.proguard.news;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.view.DPRoundImageView;
import com.bytedance.sdk.dp.internal.app.AppContextHolder;
import com.bytedance.sdk.dp.internal.image.ImageLoader;
import com.bytedance.sdk.dp.internal.image.ImageRequest;
import com.bytedance.sdk.dp.internal.model.ContentItem;
import com.bytedance.sdk.dp.internal.model.ImageInfo;
import com.bytedance.sdk.dp.internal.settings.SettingsManager;
import com.bytedance.sdk.dp.internal.utils.TextFormatUtils;
import com.bytedance.sdk.dp.proguard.viewholder.BaseViewHolder;

class VideoNewsHolder extends NewsItemBase {

    public VideoNewsHolder(ContentItem data) {
        super(data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ttdp_item_news_video;
    }

    @Override
    public void bind(BaseViewHolder holder) {
        super.bind(holder);
        if (data == null) {
            return;
        }
        ContentItem news = (ContentItem) data;
        if (TextUtils.isEmpty(news.getTitle())) {
            holder.setText(R.id.ttdp_news_title,
                    AppContextHolder.getContext().getString(R.string.ttdp_news_draw_video_text));
        }

        StringBuilder detailSB = new StringBuilder();
        detailSB.append("小视频");
        detailSB.append("  ");
        if (news.getUserInfo() != null && !TextUtils.isEmpty(news.getUserInfo().getName())) {
            detailSB.append(TextFormatUtils.ellipsize(news.getUserInfo().getName(), 12));
        }
        holder.setText(R.id.ttdp_news_source, detailSB.toString());

        holder.setText(R.id.ttdp_news_tv_video_duration,
                TextFormatUtils.formatDuration(news.getVideoDuration()));

        // The cover image URL is used first, then the first entry of the image list. The URL stays
        // null when neither exists.
        String url = null;
        if (news.getCoverImage() != null) {
            url = news.getCoverImage().getUrl();
        }
        if (url == null) {
            if (news.getImageList() != null && !news.getImageList().isEmpty()) {
                url = ((ImageInfo) news.getImageList().get(0)).getUrl();
            }
        }
        // The radius set here holds only in center-crop mode; center-inside mode sets it back to
        // 0.
        DPRoundImageView imageView = (DPRoundImageView) holder.getView(R.id.ttdp_news_video_image);
        imageView.setCornerRadius(SettingsManager.getInstance().getNewsImageRadius());
        // The request is tagged "draw_video", decoded as RGB_565 and sized to fit the view. into
        // is called only after every option is set.
        ImageRequest request = ImageLoader.with(AppContextHolder.getContext()).load(url);
        request.tag("draw_video");
        request.config(Bitmap.Config.RGB_565);
        request.fit();

        // Center-inside mode drops the corner radius and fills the view background with the
        // configured colour, which shows around a cover that does not fill the view.
        if (!SettingsManager.getInstance().isVideoCoverCenterInside()) {
            request.centerCrop();
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        } else {
            request.centerInside();
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            imageView.setCornerRadius(0);
            imageView.setBackgroundColor(Color.parseColor(SettingsManager.getInstance().getVideoCoverBgColor()));
        }

        request.into(imageView);
    }

}
