package com.bytedance.sdk.dp.proguard.draw;

/**
 * The ad overlay's countdown on a mixed ad page: at its end the overlay goes and a waiting page
 * plays.
 */
class HolderCountdownListener implements CountdownListener {
    final DrawItemHolder2 holder;

    HolderCountdownListener(DrawItemHolder2 holder) {
        this.holder = holder;
    }

    @Override
    public void onTick(long millisLeft) {
    }

    @Override
    public void onFinish() {
        if (holder.released) {
            return;
        }
        if (holder.pendingShow && holder.canUseSdkPlayer(holder.ad)) {
            holder.playVideo();
        } else if (holder.overlayLayout != null) {
            holder.overlayLayout.setVisibility(android.view.View.GONE);
        }
    }
}
