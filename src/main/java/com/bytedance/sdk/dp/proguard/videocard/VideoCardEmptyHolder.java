/*
 * Lays out the placeholder card shown for a NoVideoItem entry, sizing it with the same width and
 * height rules the video items use; binding sets no content.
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
import com.bytedance.sdk.dp.internal.model.NoVideoItem;
import com.bytedance.sdk.dp.internal.utils.DimenUtils;
import com.bytedance.sdk.dp.proguard.viewholder.AdapterItem;
import com.bytedance.sdk.dp.proguard.viewholder.BaseViewHolder;

class VideoCardEmptyHolder extends AdapterItem {
    private RecyclerView recyclerView;
    private DPWidgetVideoCardParams cardParams;
    /**
     * Chooses the size rule; it must be set, with non-null cardParams, before createItemView,
     * which reads both.
     */
    private int cardType;

    // Width is a share of the screen width, or follows the fixed height for card type 3.
    public static int calculateWidth(int cardType, int cardHeight) {
        // Type 2 divides the screen width by 2.586207 and any other type by 1.5182186; on a 1080
        // px screen, type 1 gives (int)(1080 / 1.5182186) = 711 px.
        float ratio = cardType == 2 ? 2.586207F : 1.5182186F;
        return (int) (cardType == 3 && cardHeight > 0 ? calculateHeight(cardType, cardHeight) / 1.3562753F
                : DimenUtils.getScreenWidth(AppContextHolder.getContext()) / ratio);
    }

    public static int calculateHeight(int cardType, int cardHeight) {
        if (cardType == 3 && cardHeight > 0) {
            // Only type 3 with a positive height takes the height from the params, converted from
            // dp. The width then follows by dividing by 1.3562753, so the two methods never
            // recurse more than one level.
            return DimenUtils.dpToPx(cardHeight);
        }
        // For the 711 px width above, this gives (int)(711 * 1.3562753) = 964 px.
        return (int) (calculateWidth(cardType, cardHeight) * 1.3562753F);
    }

    @Override
    public Object createItemView() {
        Context context = AppContextHolder.getContext();
        View itemView = LayoutInflater.from(context).inflate(R.layout.ttdp_video_card_empty_item, recyclerView, false);
        ViewGroup.LayoutParams params = itemView.getLayoutParams();
        if (params != null) {
            params.width = calculateWidth(cardType, cardParams.mCardHeight);
            params.height = calculateHeight(cardType, cardParams.mCardHeight);
            itemView.setLayoutParams(params);
        }
        return itemView;
    }

    @Override
    public void bindView(BaseViewHolder holder, Object o, int i) {}

    @Override
    public boolean isForItem(Object o, int i) {
        return o instanceof NoVideoItem;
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
