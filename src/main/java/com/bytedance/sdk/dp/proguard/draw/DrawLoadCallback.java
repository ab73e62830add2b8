/*
 * Tracks ad playback on the fragment itself through its pendingCheck flag, which is set on start
 * and cleared on pause, completion and error. An error also removes the fragment's current page.
 */
package com.bytedance.sdk.dp.proguard.draw;

import com.bytedance.sdk.dp.internal.ad.AdDisplayParams;

class DrawLoadCallback implements AdDisplayParams {

    final DPDrawFragment fragment;

    DrawLoadCallback(DPDrawFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStart() {
        fragment.pendingCheck = true;
    }

    @Override
    public void onPause() {
        fragment.pendingCheck = false;
    }

    @Override
    public void onComplete() {
        fragment.pendingCheck = false;
    }

    @Override
    public void onError(int code, String msg) {
        fragment.pendingCheck = false;
        fragment.removeCurrentPage();
    }

}
