package com.bytedance.sdk.dp.proguard.draw;

import android.view.View;

import com.bytedance.sdk.dp.internal.utils.TextFormatUtils;

/** Copies the bound item's share link. */
class CopyLinkClickListener implements View.OnClickListener {
    final DrawViewHolder holder;

    CopyLinkClickListener(DrawViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (holder.item != null) {
            TextFormatUtils.copyText(v.getContext(), holder.item.getShareUrl());
        }
    }
}
