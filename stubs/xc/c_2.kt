// Stands in for expo-print's render callback: prints the rendered file and resumes the waiting call.
package xc

import android.net.Uri
import expo.modules.print.PrintOptions
import java.io.File
import java.lang.ref.WeakReference

class c_2(@JvmField val a: h_2, @JvmField val b: PrintOptions, @JvmField val c: Be.m_2) {
    fun a(file: File) {
        h_2.a(a, b_2(WeakReference(a.context), c, Uri.fromFile(file).toString()), b)
        c.resumeWith(null)
    }
}
