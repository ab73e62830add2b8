/*
 * Handles a click on a draw item's detail view: for ringtone items it reports the click and, when
 * the item carries a link, opens that url in the SDK browser activity.
 */
package com.bytedance.sdk.dp.proguard.draw;

import android.view.View;

import com.bytedance.sdk.dp.act.DPBrowserActivity;

class DrawDetailClickListener implements View.OnClickListener {

    final DrawViewHolder owner;

    DrawDetailClickListener(DrawViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (owner.isRingtoneItem()) {
            owner.statsReporter.reportClick(owner.item);
        }
        // The click is reported even when there is no link, and other item kinds do nothing at
        // all.
        if (owner.isRingtoneItem() && owner.item.getLink() != null) {
            DPBrowserActivity.open(owner.item.getLink().getUrl());
        }
    }

}
