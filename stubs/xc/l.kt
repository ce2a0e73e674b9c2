// Stands in for expo-print's HTML render task: b() writes the HTML to a cache file and hands it to the callback (no layout engine here).
package xc

import com.facebook.react.bridge.ReactApplicationContext
import expo.modules.print.PrintOptions
import java.io.File

class l(@JvmField val a: ReactApplicationContext, @JvmField val b: PrintOptions) {
    fun b(output: Any?, signal: Any?, callback: c_2) {
        val file = File.createTempFile("print", ".html", a.cacheDir)
        file.writeText(b.html!!)
        callback.a(file)
    }
}
