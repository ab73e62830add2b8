package com.bytedance.sdk.dp.grid;

import android.view.View;

/**
 * Told of a row to drop: with the anchor view of a long-pressed item (offer the dislike choice there), or with no
 * view when the ad at that position was disliked.
 */
interface GridItemClickListener {

    void onItemClick(View anchor, int position);
}
