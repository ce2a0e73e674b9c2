package app.expo

import android.content.Context

/** The modules of a runtime, by the class they are registered under. */
class ModuleRegistry {
    @JvmField val modules = LinkedHashMap<Any?, Any?>()
}

/** The context of the modules' runtime: the Android context and the module registry. */
class RuntimeContext(@JvmField val context: Context?) {
    @JvmField val registry = ModuleRegistry()
}
