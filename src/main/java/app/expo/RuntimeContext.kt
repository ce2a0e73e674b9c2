package app.expo

import android.content.Context
import expo.modules.interfaces.imageloader.FileImageLoader
import expo.modules.interfaces.imageloader.ImageLoaderInterface

/** The modules of a runtime, by the class they are registered under; the image loader's package provides one from the start. */
class ModuleRegistry {
    @JvmField val modules = LinkedHashMap<Any?, Any?>().apply { put(ImageLoaderInterface::class.java, FileImageLoader()) }
}

/** The context of the modules' runtime: the Android context and the module registry. */
class RuntimeContext(@JvmField val context: Context?) {
    @JvmField val registry = ModuleRegistry()
}
