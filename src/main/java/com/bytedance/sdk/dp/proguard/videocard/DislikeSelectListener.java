/*
 * Passes a dislike choice to the card's dislike listener with the localized dislike text; it
 * relies on DislikeClickListener having checked that the listener exists before the dialog opened.
 */
package com.bytedance.sdk.dp.proguard.videocard;

import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.view.dislike.DislikeCallback;

class DislikeSelectListener implements DislikeCallback {

    final DislikeClickListener owner;

    DislikeSelectListener(DislikeClickListener listener) {
        owner = listener;
    }

    @Override
    public void onDislikeSelected() {
        owner.owner.cardParams.mDislikeListener.onSelected(owner.owner.getResources().getString(R.string.ttdp_dislike_index_dislike_text));
    }
}
