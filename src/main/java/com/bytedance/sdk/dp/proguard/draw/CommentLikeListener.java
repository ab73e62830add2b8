/*
 * Keeps a draw item's like state in step with LikeEvents from the bus. When an event's group id
 * matches the holder's item, it copies the liked flag and count into the item, then updates the
 * like button and the count label.
 */
package com.bytedance.sdk.dp.proguard.draw;

import com.bytedance.sdk.dp.internal.bus.Event;
import com.bytedance.sdk.dp.internal.bus.EventListener;
import com.bytedance.sdk.dp.internal.events.LikeEvent;
import com.bytedance.sdk.dp.internal.utils.TextFormatUtils;

class CommentLikeListener implements EventListener {
    final DrawViewHolder holder;

    CommentLikeListener(DrawViewHolder controller) {
        holder = controller;
    }

    @Override
    public void onEvent(Event e) {
        if (e instanceof LikeEvent) {
            LikeEvent event = (LikeEvent) e;
            if (event.getGroupId() ==
                    holder.item.getGroupId()) {
                holder.item.setLiked(event.isLiked());
                holder.item.setLikeCount(event.getLikeCount());
                // The button is only set when its state differs from the event, which avoids
                // re-setting a button that already shows the new state.
                if (holder.likeButton.isLiked() != event.isLiked()) {
                    holder.likeButton.setLiked(event.isLiked());
                }
                holder.likeCount.setText(TextFormatUtils.formatCount(holder.item.getLikeCount(), 2));
            }
        }
    }
}
