/*
 * Delayed task that posts a swipe progress event carrying the given value, then snaps the list so
 * the last entry starts 20dp short of the screen width from the list's start edge.
 */
package com.bytedance.sdk.dp.proguard.videocard;

import com.bytedance.sdk.dp.internal.app.AppContextHolder;
import com.bytedance.sdk.dp.internal.event.SwipeProgressEvent;
import com.bytedance.sdk.dp.internal.utils.DimenUtils;

class ScrollToEndRunnable implements Runnable {

    final VideoCardView owner;
    final float offset;

    ScrollToEndRunnable(VideoCardView view, float off) {
        owner = view;
        offset = off;
    }

    @Override
    public void run() {
        SwipeProgressEvent __swipe = SwipeProgressEvent.obtain();
        __swipe.setProgress(offset);
        __swipe.post();
        // Example at 3px per dp on a 1080px screen: the offset is 1080 - 60 = 1020px.
        owner.layoutManager.scrollToPositionWithOffset(owner.layoutManager.getItemCount() - 1,
                DimenUtils.getScreenWidth(AppContextHolder.getContext()) - DimenUtils.dpToPx(20.0F));
    }
}
