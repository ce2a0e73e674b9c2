package app.core;

import java.util.HashMap;

/** The tags that a camera request carries, by key name. */
public final class TagData {
    public final HashMap<String, Object> tags = new HashMap<>();
}
