/*
 * Binds the loading footer at the end of the video card list. It keeps references to the footer
 * text and loading view, registers a bus listener built around this holder, and can play a short
 * scale pulse on the text.
 */
package com.bytedance.sdk.dp.proguard.videocard;

import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.view.videocard.DPRVideoCardRefreshView;
import com.bytedance.sdk.dp.internal.bus.EventBus;
import com.bytedance.sdk.dp.internal.bus.EventListener;
import com.bytedance.sdk.dp.internal.model.FooterItem;
import com.bytedance.sdk.dp.proguard.viewholder.AdapterItem;
import com.bytedance.sdk.dp.proguard.viewholder.BaseViewHolder;

class VideoCardFooterHolder extends AdapterItem {

    TextView footerText;
    DPRVideoCardRefreshView loadView;
    boolean loading;

    public VideoCardFooterHolder() {}

    final void startFooterAnimation() {
        // Scales from 1.0 to 1.1 on both axes around the text's centre, taken from its current
        // size, for 200 ms at a constant rate.
        ScaleAnimation anim = new ScaleAnimation(1.0F, 1.1F, 1.0F, 1.1F, footerText.getWidth() / 2.0F, footerText.getHeight() / 2.0F);
        anim.setDuration(200L);
        anim.setInterpolator(new LinearInterpolator());
        footerText.startAnimation(anim);
    }

    @Override
    public Object createItemView() {
        // Returns a layout resource id rather than an inflated view, unlike the other holders in
        // this package.
        return R.layout.ttdp_video_card_item_footer;
    }

    private EventListener loadListener = new FooterEventListener(this);

    @Override
    public void bindView(BaseViewHolder baseViewHolder, Object o, int i) {
        if (baseViewHolder == null) {
            return;
        }
        this.footerText = (TextView) baseViewHolder.findView(R.id.ttdp_video_card_footer_text);
        this.loadView = (DPRVideoCardRefreshView) baseViewHolder.findView(R.id.ttdp_video_card_footer_load_view);
        // Unregistering first means repeated binds leave a single registration rather than one per
        // bind.
        EventBus.getInstance().unregister(this.loadListener);
        EventBus.getInstance().register(this.loadListener);
    }

    @Override
    public boolean isForItem(Object o, int i) {
        return o instanceof FooterItem;
    }
}
