// Stands in for Expo's AppContext: the Android context a module runs in, and its cache folder.
package expo.modules.kotlin

import android.content.Context
import java.io.File

class AppContext(@JvmField val a: Context) {
    fun c(): File = a.cacheDir
}
