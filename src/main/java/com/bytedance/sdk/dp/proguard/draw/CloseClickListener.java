package com.bytedance.sdk.dp.proguard.draw;

import android.view.View;

/**
 * The draw page's close button: closes the screen that hosts the feed.
 */
class CloseClickListener implements View.OnClickListener {

    final DPDrawFragment fragment;

    CloseClickListener(DPDrawFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.getHostActivity() != null) {
            fragment.getHostActivity().finish();
        }
    }
}
