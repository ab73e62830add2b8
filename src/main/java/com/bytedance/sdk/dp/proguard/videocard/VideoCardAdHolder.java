/*
 * Creates and binds the ad slots of the video card list. Slot height comes from the video item
 * height rule, and width is a fixed share of that height. Both are worked out by static helpers
 * that share one static card type, so setting the type on any holder changes what every holder
 * computes. On bind, an ad is fetched from the ad manager for the configured request, shown with a
 * callback that removes the slot if it errors, and its view is placed in the frame.
 */
package com.bytedance.sdk.dp.proguard.videocard;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.DPWidgetVideoCardParams;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.internal.ad.AdItem;
import com.bytedance.sdk.dp.internal.ad.AdManager;
import com.bytedance.sdk.dp.internal.ad.AdRequest;
import com.bytedance.sdk.dp.internal.ad.AdViewUtils;
import com.bytedance.sdk.dp.internal.app.AppContextHolder;
import com.bytedance.sdk.dp.internal.model.AdPlaceholderItem;
import com.bytedance.sdk.dp.internal.utils.DimenUtils;
import com.bytedance.sdk.dp.proguard.viewholder.AdapterItem;
import com.bytedance.sdk.dp.proguard.viewholder.BaseViewHolder;

class VideoCardAdHolder extends AdapterItem {
    private RecyclerView recyclerView;
    private DPWidgetVideoCardParams cardParams;
    /**
     * Static, so one value is shared by every instance and by the static size helpers; a zero
     * argument never overwrites it.
     */
    private static int cardType;
    private AdRequest adManager;
    ItemRemoveCallback loadListener;

    // A non-zero type replaces the remembered card type.
    public static int calculateAdWidth(int type, int height) {
        if (cardType != type && type != 0) {
            cardType = type;
        }
        // Width is 0.56 of the ad height in dp; for example, a 321 dp height gives (int)(321 *
        // 0.56) = 179 dp.
        return (int) (calculateAdHeight(cardType, height) * 0.56);
    }

    public static int calculateAdHeight(int type, int height) {
        if (cardType != type && type != 0) {
            cardType = type;
        }
        // Reuses the video item height in pixels and converts it to dp, so callers must convert
        // back with dpToPx, as createItemView does.
        return DimenUtils.pxToDp(VideoCardItemHolder.calculateHeight(cardType, height));
    }

    private void requestAdView(BaseViewHolder holder, AdItem adItem, int position) {
        // Without an activity the ad is not shown, yet bindView still attaches its view
        // afterwards.
        if (adItem == null || holder == null || (cardParams.mActivity == null)) {
            return;
        }
        adItem.show(cardParams.mActivity, new VideoCardAdCallback(this, position));
    }

    @Override
    public Object createItemView() {
        Context context = AppContextHolder.getContext();
        View itemView = LayoutInflater.from(context).inflate(R.layout.ttdp_item_video_card_ad, recyclerView, false);
        ViewGroup.LayoutParams params = itemView.getLayoutParams();
        if (params != null) {
            params.height = DimenUtils.dpToPx(calculateAdHeight(cardType, cardParams.mCardHeight));
            params.width = DimenUtils.dpToPx(calculateAdWidth(cardType, cardParams.mCardHeight));
            itemView.setLayoutParams(params);
        }
        return itemView;
    }

    @Override
    public void bindView(BaseViewHolder holder, Object o, int position) {
        FrameLayout flAdFrame = (FrameLayout) holder.findView(R.id.ttdp_video_card_item_ad_frame);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            flAdFrame.setClipToOutline(true);
        }
        AdItem item = AdManager.getInstance().getAd(this.adManager);
        if (item == null) {
            return;
        }
        requestAdView(holder, item, position);
        View view = item.getView();
        if (view != null) {
            // Clearing first keeps a recycled holder from stacking the previous ad view under the
            // new one.
            flAdFrame.removeAllViews();
            flAdFrame.addView(view);
            AdViewUtils.prepare(flAdFrame);
        }
    }

    @Override
    public boolean isForItem(Object o, int i) {
        return o instanceof AdPlaceholderItem;
    }

    public void setCardType(int type) {
        cardType = type;
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void setCardParams(DPWidgetVideoCardParams cardParams) {
        this.cardParams = cardParams;
    }

    public void setLoadListener(ItemRemoveCallback loadListener) {
        this.loadListener = loadListener;
    }

    public void setAdManager(AdRequest adManager) {
        this.adManager = adManager;
    }
}
