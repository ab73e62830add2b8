/*
 * Tracks the comment fragment shown over the host's fragment: an attached DrawCommentFragment
 * becomes its popup. Detaching any DrawCommentFragment clears the popup without checking that it
 * is the same instance, and other page types are ignored.
 */
package com.bytedance.sdk.dp.proguard.draw;

import com.bytedance.sdk.dp.proguard.base.ReportPage;

class VideoAttachListener implements CommentFragmentListener {
    final DrawHost host;

    VideoAttachListener(DrawHost drawHost){
        this.host = drawHost;
    }

    @Override
    public void onPageAttached(ReportPage reportPage) {
        if (reportPage instanceof DrawCommentFragment) {
            host.fragment.popup = (DrawCommentFragment) reportPage;
        }
    }

    @Override
    public void onPageDetached(ReportPage reportPage) {
        if (reportPage instanceof DrawCommentFragment) {
            if (host.fragment.popup != null) {
                host.fragment.popup = null;
            }
        }
    }
}
