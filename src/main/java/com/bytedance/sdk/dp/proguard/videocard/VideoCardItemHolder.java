/*
 * Lays out and binds one video card. The card size follows the card type and the configured
 * height, and binding loads the cover image and a shortened title. The static height helper is
 * also used by the ad slot holder, so ads and videos share one height.
 */
package com.bytedance.sdk.dp.proguard.videocard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.DPWidgetVideoCardParams;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.internal.app.AppContextHolder;
import com.bytedance.sdk.dp.internal.model.ContentItem;
import com.bytedance.sdk.dp.internal.model.ImageInfo;
import com.bytedance.sdk.dp.internal.utils.DimenUtils;
import com.bytedance.sdk.dp.internal.utils.TextFormatUtils;
import com.bytedance.sdk.dp.proguard.viewholder.AdapterItem;
import com.bytedance.sdk.dp.proguard.viewholder.BaseViewHolder;

class VideoCardItemHolder extends AdapterItem {
    private RecyclerView recyclerView;
    private DPWidgetVideoCardParams cardParams;
    /**
     * Must be set, together with cardParams, before views are created or bound, since both size
     * helpers read them.
     */
    private int cardType;

    // Width is a share of the screen width, or follows the fixed height for card type 3.
    public static int calculateWidth(int cardType, int cardHeight) {
        // Type 2 uses the larger divisor: on a 1080 px screen it gives (int)(1080 / 2.586207) =
        // 417 px, against 711 px for other types.
        float ratio = cardType == 2 ? 2.586207F : 1.5182186F;
        return (int) (cardType == 3 && cardHeight > 0 ? calculateHeight(cardType, cardHeight) / 1.3562753F
                : DimenUtils.getScreenWidth(AppContextHolder.getContext()) / ratio);
    }

    public static int calculateHeight(int cardType, int cardHeight) {
        if (cardType == 3 && cardHeight > 0) {
            // For type 3 with a positive height, such as 200 dp, the height is its pixel value,
            // and the width above is that value divided by 1.3562753.
            return DimenUtils.dpToPx(cardHeight);
        }
        // Other cases scale the width; for example, 417 px gives (int)(417 * 1.3562753) = 565 px.
        return (int) (calculateWidth(cardType, cardHeight) * 1.3562753F);
    }

    @Override
    public Object createItemView() {
        Context context = AppContextHolder.getContext();
        View itemView = LayoutInflater.from(context).inflate(R.layout.ttdp_video_card_item, recyclerView, false);
        ViewGroup.LayoutParams params = itemView.getLayoutParams();
        if (params != null) {
            params.width = calculateWidth(cardType, cardParams.mCardHeight);
            params.height = calculateHeight(cardType, cardParams.mCardHeight);
            itemView.setLayoutParams(params);
        }
        return itemView;
    }

    @Override
    public void bindView(BaseViewHolder holder, Object o, int i) {
        if (holder == null) {
            return;
        }
        if (o instanceof ContentItem) {
            ContentItem item = (ContentItem) o;
            String imgUrl = null;
            // Only the first image is used; with no images the URL stays null and setImage
            // receives null.
            if (item.getImages() != null && !item.getImages().isEmpty()) {
                imgUrl = ((ImageInfo) item.getImages().get(0)).getUrl();
            }
            // The image is requested at half the card size, for example 355 by 482 px for a 711 by
            // 964 card.
            int imgW = calculateWidth(cardType, cardParams.mCardHeight) / 2;
            int imgH = calculateHeight(cardType, cardParams.mCardHeight) / 2;
            holder.setImage(R.id.ttdp_video_card_item_iv, imgUrl, imgW, imgH);
            holder.setText(R.id.ttdp_video_card_item_tv, TextFormatUtils.truncate(item.getTitle(), 24));
        }
    }

    @Override
    public boolean isForItem(Object o, int i) {
        return o instanceof ContentItem;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void setCardParams(DPWidgetVideoCardParams cardParams) {
        this.cardParams = cardParams;
    }
}
