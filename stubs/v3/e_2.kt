// Stands in for AndroidX DataStore's Preferences.Key: a named key.
package v3

data class e_2(@JvmField val a: String)
