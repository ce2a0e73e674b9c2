package app.datastore

/** The name of one stored preference. */
data class PreferenceKey(@JvmField val name: String)
