/*
 * Keeps edited preferences in one insertion-ordered map that get, put and putStringSet share and
 * asMap exposes.
 */
package app.datastore;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** The preferences being edited: a map from key to value. */
public final class PreferenceEditor {
    private final Map<PreferenceKey, Object> values = new LinkedHashMap<>();

    /**
     * Returns the live map, not a copy, so changes made through it show up in get.
     */
    public Map asMap() {
        return values;
    }

    public Object get(PreferenceKey key) {
        return values.get(key);
    }

    public void put(PreferenceKey key, Object value) {
        values.put(key, value);
    }

    public void putStringSet(PreferenceKey key, Set value) {
        values.put(key, value);
    }
}
