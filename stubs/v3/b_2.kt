// Stands in for AndroidX DataStore's Preferences: the values [a] by key.
package v3

class b_2(@JvmField val a: MutableMap<e_2, Any?> = HashMap())
