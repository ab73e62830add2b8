/*
 * Relays a tap to the holder's like button through performClick, so both share its click handling;
 * it does nothing without a button.
 */
package com.bytedance.sdk.dp.proguard.draw;

import android.view.View;

class ForwardClickListener implements View.OnClickListener {
    final DrawViewHolder holder;

    ForwardClickListener(DrawViewHolder controller) {
        holder = controller;
    }

    @Override
    public void onClick(View v) {
        if (holder.likeButton != null) {
            holder.likeButton.performClick();
        }
    }
}
