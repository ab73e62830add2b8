package com.bytedance.sdk.dp.proguard.draw;

import com.bytedance.sdk.dp.core.view.DPDrawDragView;

class CommentDragListener implements DPDrawDragView.OnCloseListener {
    final DrawCommentWebFragment fragment;

    CommentDragListener(DrawCommentWebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClose() {
        fragment.removeCommentFragment();
    }
}
