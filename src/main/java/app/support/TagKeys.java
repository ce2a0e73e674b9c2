package app.support;

import app.engine.TagKey;

/** Makes tag keys: one key per name, registered the first time it is asked for. */
public final class TagKeys {
    public static TagKey create(String name, kotlin.reflect.KClass type) {
        return TagKey.registry.computeIfAbsent(name, key -> new TagKey(key, type));
    }
}
