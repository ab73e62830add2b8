// Stand-in for the content SDK's ad info layer on an ad page (avatar, music disc, marquee). The click listener is
// the draw adapter's; it is kept as given.
package com.bytedance.sdk.dp.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class DPDrawAdCommLayout extends LinearLayout {
    private final DPCircleImage avatarView;
    private final DPMusicLayout musicLayout;
    private final DPMarqueeView marqueeView;
    private Object clickDrawListener;

    public DPDrawAdCommLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        avatarView = new DPCircleImage(context, null);
        musicLayout = new DPMusicLayout(context, null);
        marqueeView = new DPMarqueeView(context, null);
        addView(avatarView);
        addView(marqueeView);
        addView(musicLayout);
    }

    public DPCircleImage getAvatarView() { return avatarView; }

    public ImageView getMusicImgView() { return musicLayout.getIconView(); }

    public void setClickDrawListener(Object listener) { clickDrawListener = listener; }

    public void setBottomOffset(int offset) { setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), offset); }

    public void setMarqueeVisible(boolean visible) { marqueeView.setVisibility(visible ? VISIBLE : GONE); }

    public void show() {
        setVisibility(VISIBLE);
        musicLayout.startAnim();
        marqueeView.startScroll();
    }

    public void refresh() { show(); }

    public void reset() {
        musicLayout.stopAnim();
        marqueeView.stopScroll();
    }

    public void release() { reset(); }

    public void destroy() {
        reset();
        clickDrawListener = null;
    }
}
