package app.util

import app.datastore.PreferenceEditor
import app.datastore.PreferenceKey

object PreferenceReader {
    /** The value stored under key, or fallback when there is none. */
    @JvmStatic fun get(editor: PreferenceEditor, key: PreferenceKey, fallback: Any?) = editor[key] ?: fallback
}

object StringUtils {
    /** The key of a string-set preference with the given name. */
    @JvmStatic fun stringSetKey(name: String) = PreferenceKey(name)
}
