package com.bytedance.sdk.dp.proguard.draw;

import android.view.View;

/**
 * Closes the big ad card: the small card's button and source and the marquee show again.
 */
class MarqueeClickListener implements View.OnClickListener {
    final DrawItemHolder2 owner;

    MarqueeClickListener(DrawItemHolder2 holder) {
        owner = holder;
    }

    @Override
    public void onClick(View v) {
        owner.finished = true;
        owner.smallCardBtnLayout.setVisibility(View.VISIBLE);
        owner.sourceLayout.setVisibility(View.VISIBLE);
        owner.bigCardLayout.setVisibility(View.GONE);
        owner.adCommLayout.setMarqueeVisible(true);
    }
}
