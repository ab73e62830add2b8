// Stand-in for the content SDK's comment page listener: a comment page shown, closed, loaded or removed reaches the
// page hooks its implementers override.
package com.bytedance.sdk.dp.proguard.draw;

import com.bytedance.sdk.dp.proguard.base.ReportPage;

interface CommentFragmentListener {
    default void onPageAttached(ReportPage page) {}
    default void onPageDetached(ReportPage page) {}
    default void onPageAdded(ReportPage page) {}
    default void onPageRemoved(ReportPage page) {}

    default void onShown(ReportPage page) { onPageAttached(page); }
    default void onClosed(ReportPage page) { onPageDetached(page); }
    default void onFragmentLoad(ReportPage page) { onPageAdded(page); }
    default void onFragmentClosed(ReportPage page) { onPageRemoved(page); }
}
