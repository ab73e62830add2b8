/*
 * Runnable that calls showToastView(false) on the fragment when run.
 */
package com.bytedance.sdk.dp.proguard.news;

class RefreshTask implements Runnable {

    final NewsOneTabFragment fragment;

    RefreshTask(NewsOneTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.showToastView(false);
    }
}
