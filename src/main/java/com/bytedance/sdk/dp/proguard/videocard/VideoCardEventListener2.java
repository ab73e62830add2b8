/*
 * Bus listener the card registers while attached; it routes cell events back into VideoCardView. A
 * click event moves currentIndex to the clicked item and scrolls the list to it, or to the end
 * when the item is near the end; replace and insert events go to onItemReplaced and
 * onItemInserted. Each branch returns, so only the first matching event type is handled.
 */
package com.bytedance.sdk.dp.proguard.videocard;

import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.internal.bus.BusEvent;
import com.bytedance.sdk.dp.internal.bus.EventListener;
import com.bytedance.sdk.dp.internal.event.CellClickEvent;
import com.bytedance.sdk.dp.internal.event.CellEvent;
import com.bytedance.sdk.dp.internal.event.CellInsertEvent;
import com.bytedance.sdk.dp.internal.model.ContentItem;

class VideoCardEventListener2 implements EventListener {

    final VideoCardView owner;

    VideoCardEventListener2(VideoCardView view) {
        owner = view;
    }

    @Override
    public void onEvent(BusEvent event) {
        if (event instanceof CellClickEvent) {
            ContentItem item = ((CellClickEvent) event).getItem();
            // An item not in this card leaves currentIndex unchanged, so the scroll below uses the
            // last known index.
            if (owner.items.indexOf(item) != -1) {
                owner.currentIndex = owner.items.indexOf(item);
            }

            if (owner.layoutManager != null) {
                // The last two positions snap to the end: with 10 entries (header, 8 items,
                // footer), index 8 or 9 sets currentIndex to 9 and schedules the end scroll after
                // 1000ms with progress 0.
                if (owner.currentIndex >= owner.items.size() - 2) {
                    owner.currentIndex = owner.items.size() - 1;
                    owner.scheduleScroll(1000, 0.0f);
                } else {
                    owner.layoutManager.scrollToPositionWithOffset(owner.currentIndex,
                            (int) owner.getResources().getDimension(R.dimen.ttdp_video_card_item_offset));
                }
            }
            return;
        }

        if (event instanceof CellEvent) {
            owner.onItemReplaced((CellEvent) event);
            return;
        }

        if (event instanceof CellInsertEvent) {
            owner.onItemInserted((CellInsertEvent) event);
        }
    }
}
