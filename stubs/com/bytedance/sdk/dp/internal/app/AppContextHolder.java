// Stand-in for the content SDK's application-context holder: the current Application found through ActivityThread,
// else the context set by init.
package com.bytedance.sdk.dp.internal.app;

import android.content.Context;

public class AppContextHolder {
    private static Context context;

    public static void init(Context c) {
        context = c.getApplicationContext();
    }

    public static Context getContext() {
        // The running Application first, so a context kept from an earlier Application (a host that made a new
        // one, as each test does) is not handed out.
        try {
            Context current = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            if (current != null) return current;
        } catch (Throwable ignored) {
        }
        return context;
    }
}
