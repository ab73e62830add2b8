/*
 * Click handler for a DrawViewHolder that acts only when the holder reports a ringtone item: it
 * reports the click, then opens the item's link in the in-app browser when a link exists.
 */
package com.bytedance.sdk.dp.proguard.draw;

import android.view.View;

import com.bytedance.sdk.dp.act.DPBrowserActivity;

class DrawAdClickListener implements View.OnClickListener {

    final DrawViewHolder holder;

    DrawAdClickListener(DrawViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (holder.isRingtoneItem()) {
            holder.statsReporter.reportClick(holder.item);//点击回调
        }
        if (holder.isRingtoneItem() && holder.item.getLink() != null) {
            DPBrowserActivity.open(holder.item.getLink().getUrl());//在内置浏览器中打开链接
        }
    }
}
