package com.bytedance.sdk.dp.proguard.videocard;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.internal.app.AppContextHolder;
import com.bytedance.sdk.dp.internal.model.HeaderItem;
import com.bytedance.sdk.dp.internal.utils.DimenUtils;
import com.bytedance.sdk.dp.proguard.viewholder.AdapterItem;
import com.bytedance.sdk.dp.proguard.viewholder.BaseViewHolder;

/**
 * The empty slot before the first card, so the cards start inset from the edge.
 */
class VideoCardSpacerHolder extends AdapterItem {

    @Override
    public Object createItemView() {
        View spacer = new View(AppContextHolder.getContext());
        spacer.setLayoutParams(new RecyclerView.LayoutParams(DimenUtils.dp2px(8.0F), ViewGroup.LayoutParams.MATCH_PARENT));
        return spacer;
    }

    @Override
    public void bindView(BaseViewHolder holder, Object o, int i) {
    }

    @Override
    public boolean isForItem(Object o, int i) {
        return o instanceof HeaderItem;
    }
}
