// Stand-in for the content SDK's null-safe JSON helpers.
package com.bytedance.sdk.dp.internal.utils;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonUtils {
    public static String optString(JSONObject json, String key) { return json == null ? "" : json.optString(key); }
    public static String getString(JSONObject json, String key, String def) { return json == null ? def : json.optString(key, def); }
    public static int optInt(JSONObject json, String key) { return json == null ? 0 : json.optInt(key); }
    public static boolean optBoolean(JSONObject json, String key, boolean def) { return json == null ? def : json.optBoolean(key, def); }
    public static JSONObject optJSONObject(JSONObject json, String key) { return json == null ? null : json.optJSONObject(key); }
    public static Object opt(JSONObject json, String key) { return json == null ? null : json.opt(key); }

    public static JSONArray toJsonArray(String text) {
        try {
            return new JSONArray(text);
        } catch (Exception e) {
            return null;
        }
    }

    public static JSONArray removeAt(JSONArray array, int index) {
        JSONArray result = new JSONArray();
        for (int i = 0; i < array.length(); i++) if (i != index) result.put(array.opt(i));
        return result;
    }
}
