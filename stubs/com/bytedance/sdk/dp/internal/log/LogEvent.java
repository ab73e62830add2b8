// Stand-in for the content SDK's log event: its fields, logged on send.
package com.bytedance.sdk.dp.internal.log;

import android.util.Log;

import org.json.JSONObject;

public class LogEvent {
    private final JSONObject params = new JSONObject();
    private final String name;

    private LogEvent(String category, String name, String scene) {
        this.name = name;
        put("category_name", category);
        put("scene", scene);
    }

    public static LogEvent create(String category, String name, String scene) {
        return new LogEvent(category, name, scene);
    }

    public LogEvent put(String key, String value) {
        try {
            params.put(key, value);
        } catch (Exception ignored) {
        }
        return this;
    }

    public void send() {
        Log.d("DPLog", name + " " + params);
    }
}
