package com.bytedance.sdk.dp.grid;

import android.view.View;

/**
 * Receives grid item clicks. v is null when the call comes from an ad result, and p is the adapter
 * position.
 */
public interface GridItemClickListener {

    void onItemClick(View v, int p);

}
