// Stands in for React Native's ReadableMap: the options a JavaScript caller passes, by key.
package com.facebook.react.bridge;

import java.util.HashMap;

public class ReadableMap extends HashMap<String, Object> {
    public boolean hasKey(String key) {
        return get(key) != null;
    }

    public boolean getBoolean(String key) {
        return (Boolean) get(key);
    }

    public double getDouble(String key) {
        return ((Number) get(key)).doubleValue();
    }
}
