package com.bytedance.sdk.dp.grid;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.bytedance.sdk.dp.internal.utils.DimenUtils;

/**
 * Rounds the ad card's corners like the video cards beside it.
 */
class CardOutlineProvider extends ViewOutlineProvider {

    final GridAdCardHolder holder;

    CardOutlineProvider(GridAdCardHolder holder) {
        this.holder = holder;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), DimenUtils.dp2px(4));
    }
}
