/*
 * Forwards the drag view's close event to the comment fragment passed in at construction, which
 * then closes itself.
 */
package com.bytedance.sdk.dp.proguard.draw;

import com.bytedance.sdk.dp.core.view.DPDrawDragView;

class DragViewListener implements DPDrawDragView.OnCloseListener {
    final DrawCommentFragment fragment;

    DragViewListener(DrawCommentFragment drawCommentFragment){
        this.fragment = drawCommentFragment;
    }

    @Override
    public void onClose() {
        fragment.closeCommentFragment();
    }
}
