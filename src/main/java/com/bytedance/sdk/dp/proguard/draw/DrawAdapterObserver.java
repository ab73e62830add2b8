/*
 * Shows the fragment's progress bar while its adapter is empty and hides it once items exist,
 * re-evaluating on every data-set change notification.
 */
package com.bytedance.sdk.dp.proguard.draw;

import android.database.DataSetObserver;
import android.view.View;

class DrawAdapterObserver extends DataSetObserver {

    final DPDrawFragment fragment;

    DrawAdapterObserver(DPDrawFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged() {
        // Skips the update when no adapter is set or the host activity is gone or finishing, so
        // views of a closing screen are left alone.
        if (fragment.adapter == null || fragment.getHostActivity() == null || fragment.getHostActivity().isFinishing()) {
            return;
        }
        if (fragment.adapter.getCount() > 0) {
            fragment.progressBar.setVisibility(View.GONE);
        } else {
            fragment.progressBar.setVisibility(View.VISIBLE);
        }
    }

}
