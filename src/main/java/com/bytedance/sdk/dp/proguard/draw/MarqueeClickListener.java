package com.bytedance.sdk.dp.proguard.draw;

import android.view.View;

/**
 * Expands the folded title and description and shows the marquee again.
 */
class MarqueeClickListener implements View.OnClickListener {
    final DrawItemHolder2 owner;

    MarqueeClickListener(DrawItemHolder2 holder) {
        owner = holder;
    }

    @Override
    public void onClick(View v) {
        owner.expanded = true;
        owner.titleLayout.setVisibility(View.VISIBLE);
        owner.descLayout.setVisibility(View.VISIBLE);
        owner.foldView.setVisibility(View.GONE);
        owner.marqueeView.setMarqueeVisible(true);
    }
}
