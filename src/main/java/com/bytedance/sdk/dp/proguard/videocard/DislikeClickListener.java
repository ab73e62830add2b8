/*
 * Shows the dislike dialog, anchored to the tapped view, only when card params, an activity and a
 * dislike listener all exist; DislikeSelectListener receives the choice.
 */
package com.bytedance.sdk.dp.proguard.videocard;

import android.view.View;

import com.bytedance.sdk.dp.core.view.dislike.DislikeManager;

class DislikeClickListener implements View.OnClickListener {

    final VideoCardView owner;

    DislikeClickListener(VideoCardView view) {
        owner = view;
    }

    @Override
    public void onClick(View v) {
        if (owner.cardParams == null || owner.cardParams.mActivity == null || owner.cardParams.mDislikeListener == null) {
            return;
        }
        DislikeManager.getInstance().show(owner.cardParams.mActivity, v, new DislikeSelectListener(this));
    }
}
