// Stand-in for the analytics SDK (com.mdid.iidentifier, not served): events are kept in memory, their properties as
// JSON, and logged; flush empties the queue. Nothing is sent anywhere.
package com.mdid.iidentifier.ui;

import android.util.Log;
import org.json.JSONObject;
import java.util.ArrayList;
import java.util.List;

public final class Bi {
    private static final String TAG = "Bi";
    private static final List<String> pending = new ArrayList<>();
    private static final List<String> sent = new ArrayList<>();
    private static String subChannel;
    private static JSONObject userProperty;

    private Bi() {}

    public static synchronized void track(BiEventModel<?> model) {
        add(model.getEventName() + " " + new com.google.gson.Gson().toJson(model.getPropertiesObject()));
    }

    public static synchronized void track(String eventName, JSONObject properties) {
        add(eventName + " " + properties);
    }

    public static synchronized void keyEventReport(int type, String placementId, Object ecpm) {
        add("key_event " + type + " " + placementId + " " + ecpm);
    }

    public static synchronized void flush() {
        sent.addAll(pending);
        pending.clear();
    }

    public static synchronized void initSubChannel(String channel) { subChannel = channel; }

    public static synchronized void initUserProperty(JSONObject property) { userProperty = property; }

    /** Events tracked so far, flushed or not. */
    public static synchronized List<String> events() {
        List<String> all = new ArrayList<>(sent);
        all.addAll(pending);
        return all;
    }

    private static void add(String event) {
        pending.add(event);
        Log.d(TAG, event);
    }
}
