// Stand-in for the content SDK's full-screen helper: toggles the host activity between portrait and landscape.
package com.bytedance.sdk.dp.core.vod.layer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.view.View;

public class FullScreenHelper {
    private boolean fullScreen;

    public boolean isFullScreen() {
        return fullScreen;
    }

    public void toggle(View view) {
        fullScreen = !fullScreen;
        Context context = view.getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) {
            ((Activity) context).setRequestedOrientation(fullScreen ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }
}
