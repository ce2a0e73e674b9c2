// Stands in for expo-camera's module: the app context it was made in, and that context's runtime context.
package db

class i_2(@JvmField val appContext: expo.modules.kotlin.AppContext) {
    val runtimeContext: Any? get() = appContext.runtimeContext.value
}
