package com.up.una.net;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the una SDK's KeyModel (the SDK is served by no registry): the parameters of a
 * request. Every value is kept in the order it was given, also when keys repeat, and is posted
 * in that order.
 */
public class KeyModel {

    private final List<String> keys = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();

    public static KeyModel create() {
        return new KeyModel();
    }

    public KeyModel of(String key, Object value) {
        keys.add(key);
        values.add(value);
        return this;
    }

    public Map<String, Object> getMap() {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keys.size(); i++) {
            map.put(keys.get(i), values.get(i));
        }
        return map;
    }

    public List<String> getKeys() {
        return keys;
    }

    public List<Object> getValues() {
        return values;
    }
}
