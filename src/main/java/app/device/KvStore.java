package app.device;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class KvStore {
    public static final Map<String, String> values = new ConcurrentHashMap<>();

    public static void putString(String key, String value) {
        values.put(key, value);
    }
}
