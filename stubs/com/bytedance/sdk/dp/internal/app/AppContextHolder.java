// Stand-in for the content SDK's application-context holder: the context is the one set by init, else the
// current Application found through ActivityThread.
package com.bytedance.sdk.dp.internal.app;

import android.content.Context;

public class AppContextHolder {
    private static Context context;

    public static void init(Context c) {
        context = c.getApplicationContext();
    }

    public static Context getContext() {
        if (context == null) {
            try {
                context = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            } catch (Throwable ignored) {
            }
        }
        return context;
    }
}
