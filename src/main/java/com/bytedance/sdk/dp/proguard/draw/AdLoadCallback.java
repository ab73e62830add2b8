package com.bytedance.sdk.dp.proguard.draw;

class AdLoadCallback implements com.bytedance.sdk.dp.internal.ad.AdLoadListener {
    final DrawItemHolder2 target;

    AdLoadCallback(DrawItemHolder2 u) {
        target = u;
    }


    @Override
    public void onFinish() {
        // The load counter is bumped before state and views refresh, so both see the new count.
        target.playCount++;
        target.resetFlags();
        target.resetAdLayout();
        if (target.ad != null) {
            target.showCardLayout(target.ad);
        }
        // Runs even when ad is null; play state is reset only when the ad cannot use the SDK
        // player.
        if (!target.canUseSdkPlayer(target.ad)) {
            target.playing = false;
            target.pendingShow = false;
            target.hideCards();
        }
    }

    @Override
    public void onFailure() {}
}
