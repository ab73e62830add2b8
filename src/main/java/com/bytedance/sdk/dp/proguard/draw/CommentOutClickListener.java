/*
 * Starts the comment fragment's exit animation on a click, at most once while loadingFlag is set.
 */
package com.bytedance.sdk.dp.proguard.draw;

import android.view.View;

class CommentOutClickListener implements View.OnClickListener {
    final DrawCommentFragment owner;

    CommentOutClickListener(DrawCommentFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // A click that arrives while the flag is already true is ignored.
        if (!owner.loadingFlag.get()) {
            owner.loadingFlag.set(true);
            owner.startCommentOutAnimation();
        }
    }
}
