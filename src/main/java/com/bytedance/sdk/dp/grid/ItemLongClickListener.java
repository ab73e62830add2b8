/*
 * Forwards a long press on a grid card to the adapter's listener, along with the card's anchor
 * view and the position captured at bind time. Returning true consumes the press.
 */
package com.bytedance.sdk.dp.grid;

import android.view.View;

import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.proguard.viewholder.BaseViewHolder;

class ItemLongClickListener implements View.OnLongClickListener {
    final GridAdapter2 owner;
    final BaseViewHolder holder;
    final int position;

    ItemLongClickListener(GridAdapter2 owner, BaseViewHolder holder, int position) {
        this.owner = owner;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        owner.listener.onItemClick(holder.getView(R.id.ttdp_grid_item_anchor_view), position);
        return true;
    }
}
