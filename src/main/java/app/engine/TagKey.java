package app.engine;

import java.util.HashMap;

/** A named key for a camera request tag, with the type of its values. */
public final class TagKey {
    /** Every key made, by name. */
    public static final HashMap<String, TagKey> registry = new HashMap<>();

    public final String name;
    public final kotlin.reflect.KClass type;

    public TagKey(String name, kotlin.reflect.KClass type) {
        this.name = name;
        this.type = type;
    }
}
