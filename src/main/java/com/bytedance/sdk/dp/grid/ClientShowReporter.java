/*
 * A lazily created, process-wide singleton that sends one "client_show" event per call with the
 * category, group id, duration and max duration. Calls with no category or an unknown group id are
 * rejected.
 */
package com.bytedance.sdk.dp.grid;

import android.text.TextUtils;

import com.bytedance.sdk.dp.internal.log.EventBuilder;
import com.bytedance.sdk.dp.internal.utils.LogUtils;

class ClientShowReporter {

    /**
     * This field is volatile so that the double-checked creation in getInstance publishes a fully
     * built object to other threads.
     */
    private static volatile ClientShowReporter instance;

    private ClientShowReporter() {

    }

    public static ClientShowReporter getInstance() {
        if (instance == null) {
            synchronized (ClientShowReporter.class) {
                if (instance == null) {
                    instance = new ClientShowReporter();
                }
            }
        }
        return instance;
    }

    public void reportClientShow(String category,
                                 long groupId, long dur, long max, String scene) {
        // GridFragment.getGroupId returns -1 for a position with no recorded id, so such shows are
        // dropped here.
        if (TextUtils.isEmpty(category) || groupId == -1) {
            LogUtils.debug("GridLog", "grid client show category or groupId exception");
            return;
        }
        EventBuilder builder = EventBuilder.create(category, "client_show", scene);
        builder.putString("category_name", category);
        builder.putLong("group_id", groupId);
        builder.putLong("duration", dur);
        builder.putLong("max_duration", max);
        builder.send();
        LogUtils.debug("gridClientShow groupId = " + groupId + ", duration = " + dur + ", maxDuration = " + max);
    }

}
