package com.bytedance.sdk.dp.proguard.videocard;

import android.view.View;

/**
 * Told to drop the card at a position; with no view, the slot's ad went (it failed or was disliked).
 */
interface ItemRemoveCallback {

    void onItemRemove(View view, int position);
}
