// Stand-in for the content SDK's image load scheduler: pauses Glide's requests for a page while the pager scrolls.
package com.bytedance.sdk.dp.internal.load;

import android.content.Context;

import com.bumptech.glide.Glide;

public class LoadScheduler {
    public static void pause(Context context) {
        if (context != null) Glide.with(context).pauseRequests();
    }

    public static void resume(Context context) {
        if (context != null) Glide.with(context).resumeRequests();
    }
}
