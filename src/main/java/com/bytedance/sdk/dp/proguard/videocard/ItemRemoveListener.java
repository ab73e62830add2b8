/*
 * Removes the entry at the given position from both the card's adapter and its items list, and
 * only when the callback reports a removal with no view and the card has items.
 */
package com.bytedance.sdk.dp.proguard.videocard;

import android.view.View;

class ItemRemoveListener implements ItemRemoveCallback {

    final VideoCardView owner;

    ItemRemoveListener(VideoCardView view) {
        owner = view;
    }

    @Override
    public void onItemRemove(View view, int pos) {
        if (view != null) {
            return;
        }
        if (owner.adapter == null || owner.items == null || owner.items.isEmpty()) {
            return;
        }
        owner.adapter.removeItem(pos);
        owner.items.remove(pos);
    }
}
