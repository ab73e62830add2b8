/*
 * Title row taps open the detail page from getItemsAfter(null) with index 16, one above the 15 cap
 * that item taps use.
 */
package com.bytedance.sdk.dp.proguard.videocard;

import android.view.View;

class TitleClickListener implements View.OnClickListener {

    final VideoCardView owner;

    TitleClickListener(VideoCardView view) {
        owner = view;
    }

    @Override
    public void onClick(View v) {
        owner.openDetail(owner.getItemsAfter(null), 16);   // go to the last
    }
}
