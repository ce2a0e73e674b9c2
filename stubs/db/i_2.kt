// Stands in for expo-camera's module: the app context and runtime context it was made in.
package db

class i_2(@JvmField val appContext: expo.modules.kotlin.AppContext, @JvmField val runtimeContext: Any?)
