/*
 * Snaps the horizontal card list when a scroll ends and turns overscroll past the end into a swipe
 * into the detail page. onScrollEnd animates the settled position to the item offset, or jumps to
 * the end when close to the last entry. onOverScroll posts swipe progress on the non-bPos path
 * and, once bPos arrives with progress at least 0.5, opens the detail page and springs the list
 * back.
 */
package com.bytedance.sdk.dp.proguard.videocard;

import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.view.rv.CardScrollListener;
import com.bytedance.sdk.dp.internal.app.AppContextHolder;
import com.bytedance.sdk.dp.internal.event.SwipeProgressEvent;
import com.bytedance.sdk.dp.internal.utils.DimenUtils;

class VideoCardScrollListener extends CardScrollListener {

    final VideoCardView host;

    VideoCardScrollListener(VideoCardView view) {
        super();
        host = view;
    }

    @Override
    protected void onScrollEnd(boolean left, int position) {
        super.onScrollEnd(left, position);
        int size = host.layoutManager.getItemCount();
        if (left) {
            // Example with 12 entries: only position 9 (9 + 2 == 11) jumps to the end; every other
            // position animates to itself.
            if (position + 2 == size - 1) {
                // close to the end, scroll to the last item
                host.layoutManager.scrollToPositionWithOffset(size - 1,
                        DimenUtils.getScreenWidth(AppContextHolder.getContext()) - DimenUtils.dpToPx(20.0F));
                return;
            }
            host.smoothScrollTo(position, (int) host.getResources().getDimension(R.dimen.ttdp_video_card_item_offset));
            return;
        }

        // Here positions size-2 and size-3 jump to the end, e.g. 10 or 9 with 12 entries; others
        // animate to the next position.
        if (position + 1 == size - 1 || position + 1 == size - 2) {
            // close to the end, scroll to the last item
            host.layoutManager.scrollToPositionWithOffset(size - 1,
                    DimenUtils.getScreenWidth(AppContextHolder.getContext()) - DimenUtils.dpToPx(20.0F));
        } else {
            host.smoothScrollTo(position + 1, (int) host.getResources().getDimension(R.dimen.ttdp_video_card_item_offset));
        }
    }

    @Override
    protected void onOverScroll(int offset, boolean bPos) {
        super.onOverScroll(offset, bPos);
        // Progress is off over 65dp. At 3px per dp on a 1080px screen with offset 900: off = 1080
        // - 900 - 60 = 120, and 120 / 195 gives about 0.62.
        float off = DimenUtils.getScreenWidth(host.getContext()) - offset - DimenUtils.dpToPx(20.0F);
        float value = 0.0f;
        if (bPos) {
            // When bPos arrives below half progress, the list springs back to the end at once with
            // progress 0.
            if (host.swipeProgress < 0.5f) {
                host.scheduleScroll(0, 0.0f);
            }
        } else {
            value = (float) off / (float) DimenUtils.dpToPx(65.0F);
            host.swipeProgress = value;
            SwipeProgressEvent __swipe = SwipeProgressEvent.obtain();
            __swipe.setProgress(value);
            __swipe.post();
        }
        // Progress only changes on the non-bPos path, so this fires when the last such update
        // reached 0.5 and bPos then arrives.
        if (host.swipeProgress >= 0.5f && bPos) {
            host.openDetail(host.getItemsAfter(null), 16);
            host.swipeProgress = 0.0f;
            if (host.cardParams != null && host.cardParams.mListener != null) {
                host.cardParams.mListener.onDPLSwipeEnter();
            }
            // value is still 0 on this path, so the delayed end scroll posts progress 0.
            host.scheduleScroll(1000, value);
        }
    }
}
