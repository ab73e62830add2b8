package com.bytedance.sdk.dp.proguard.draw;

class AdLoadCallback implements com.bytedance.sdk.dp.internal.ad.AdLoadListener {
    final DrawItemHolder2 target;

    AdLoadCallback(DrawItemHolder2 u) {
        target = u;
    }


    @Override
    public void onFinish() {
        // The load counter is bumped before state and views refresh, so both see the new count.
        target.loadCount++;
        target.updateLoadState();
        target.updateViews();
        if (target.pendingData != null) {
            target.bindData(target.pendingData);
        }
        // Runs even when pendingData is null; loading state is reset only when checkData rejects
        // it.
        if (!target.checkData(target.pendingData)) {
            target.loading = false;
            target.refreshing = false;
            target.onLoadFinished();
        }
    }

    @Override
    public void onFailure() {}
}
