/*
 * Keeps the owner's commentPanel field pointing at the comment web fragment while one is attached.
 * It is set when such a page is added and cleared when one is removed, and other page kinds are
 * ignored.
 */
package com.bytedance.sdk.dp.proguard.draw;

import com.bytedance.sdk.dp.proguard.base.ReportPage;

class DrawLifecycleListener implements CommentFragmentListener {

    final DrawCommentJsHandler holder;

    DrawLifecycleListener(DrawCommentJsHandler holder) {
        this.holder = holder;
    }

    @Override
    public void onPageRemoved(ReportPage page) {
        // Any removed DrawCommentWebFragment clears the field, even one that is not the instance
        // currently stored there.
        if (page instanceof DrawCommentWebFragment) {
            if (holder.owner.commentPanel != null) {
                holder.owner.commentPanel = null;
            }
        }
    }

    @Override
    public void onPageAdded(ReportPage page) {
        if (page instanceof DrawCommentWebFragment) {
            holder.owner.commentPanel = (DrawCommentWebFragment) page;
        }
    }

}
