/*
 * Tracks connectivity changes through one shared receiver registered on the app context and passes
 * them to static listeners. register records the current network type and then registers the
 * receiver. onReceive compares each broadcast's current type with that stored value and reports
 * any difference to listeners. On every broadcast after the first with a positive type, it either
 * requests a token or refreshes settings and resumes downloads.
 */
package com.bytedance.sdk.dp.act;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.text.TextUtils;

import com.bytedance.sdk.dp.internal.app.AppContextHolder;
import com.bytedance.sdk.dp.internal.app.UserSettings;
import com.bytedance.sdk.dp.internal.settings.SettingsManager;
import com.bytedance.sdk.dp.internal.utils.NetworkUtils;
import com.bytedance.sdk.dp.proguard.draw.DownloadManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class NetworkChangeReceiver extends BroadcastReceiver {

    /**
     * Copy-on-write, so a listener may add or remove listeners while onReceive is iterating
     * without a concurrent modification error.
     */
    private static List<ConnectivityListener> listeners = new CopyOnWriteArrayList<>();

    private static NetworkChangeReceiver instance = new NetworkChangeReceiver();

    /**
     * Last type seen; onReceive passes it as the old value and overwrites it only when the type
     * differs.
     */
    private static int lastNetworkType = 0;

    // true until the first broadcast has been handled
    private static AtomicBoolean initialState = new AtomicBoolean(true);

    /**
     * Recording the type before registering means a first broadcast with an unchanged type reports
     * nothing. Any failure during registration is swallowed, which leaves the receiver
     * unregistered.
     */
    public static void register() {
        lastNetworkType = NetworkUtils.getNetworkType(AppContextHolder.getContext());

        try {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            AppContextHolder.getContext().registerReceiver(instance, intentFilter);
        } catch (Throwable e) {
        }
    }

    public static void addListener(ConnectivityListener listener) {
        if (listener == null) return;
        // Nulls and duplicates are rejected, so each listener is notified once per change.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public static void removeListener(ConnectivityListener listener) {
        if (listener == null) return;

        listeners.remove(listener);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            // Captured before the update below, so a drop from type 1 to type 0 reaches listeners
            // as (1, 0).
            final int lastType = lastNetworkType;
            int curType = NetworkUtils.getNetworkType(AppContextHolder.getContext());

            // network is back after the initial broadcast
            if (curType > 0 && !initialState.get()) {
                if (TextUtils.isEmpty(UserSettings.getInstance().getToken())) {
                    UserSettings.getInstance().requestToken();
                } else {
                    SettingsManager.getInstance().update();
                    DownloadManager.getInstance().resume();
                }
            }

            if (curType != lastType) {
                lastNetworkType = curType;

                if (listeners != null) {
                    for (ConnectivityListener listener : listeners) {
                        try {
                            if (listener != null) {
                                listener.onNetworkChanged(lastType, curType);
                            }
                        } catch (Throwable e) {
                        }
                    }
                }
            }
        }

        // Runs for every broadcast, matching or not, so only the very first one skips the token
        // and settings step.
        initialState.set(false);
    }
}
