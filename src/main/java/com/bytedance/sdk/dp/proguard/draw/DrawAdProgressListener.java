package com.bytedance.sdk.dp.proguard.draw;

/**
 * The ad overlay's countdown on a video ad page: at its end a waiting ad plays, else the overlay
 * goes.
 */
class DrawAdProgressListener implements CountdownListener {
    final DrawVideoAdHolder holder;

    DrawAdProgressListener(DrawVideoAdHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onTick(long millisLeft) {
    }

    @Override
    public void onFinish() {
        if (holder.pendingResume && holder.isTtSdkPlayable(holder.currentAd)) {
            holder.showEndCard();
        } else if (holder.overlayLayout != null) {
            holder.overlayLayout.setVisibility(android.view.View.GONE);
        }
    }
}
