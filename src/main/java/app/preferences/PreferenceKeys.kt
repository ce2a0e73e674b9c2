package app.preferences

import app.datastore.PreferenceEditor
import app.datastore.PreferenceKey

/** Where recorded dates are kept: string sets under any key, their count, and the last one. */
@Suppress("UNCHECKED_CAST")
class PreferenceKeys {
    /** The key of the string set that holds date, if any does. */
    fun findKeyForDate(editor: PreferenceEditor, date: String): PreferenceKey? =
        (editor.asMap() as Map<PreferenceKey, Any?>).entries.firstOrNull { (it.value as? Set<*>)?.contains(date) == true }?.key

    /** Takes date out of the string set that holds it. */
    fun removeDate(editor: PreferenceEditor, date: String) {
        val key = findKeyForDate(editor, date) ?: return
        editor.putStringSet(key, (editor[key] as Set<*>) - date)
    }

    companion object {
        @JvmField val LAST_DATE_KEY = PreferenceKey("last_date")
        @JvmField val COUNT_KEY = PreferenceKey("date_count")
    }
}
