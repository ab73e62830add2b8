// Stand-in for the Shuzilm device-id SDK (cn.shuzilm.core, not served by any registry): the query id is the
// device's ANDROID_ID, read through Android's own API and handed to the listener.
package cn.shuzilm.core;

import android.content.Context;
import android.provider.Settings;

public final class Main {
    private Main() {
    }

    public static void getQueryID(Context context, String channel, String message, int type, Listener listener) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        listener.handler(id == null ? "" : id);
    }
}
