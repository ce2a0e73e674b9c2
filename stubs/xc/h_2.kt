// Stands in for expo-print's print module: its context, and a() hands a document adapter to the PrintManager.
package xc

import android.content.Context
import android.print.PrintManager
import expo.modules.print.PrintOptions

class h_2(@JvmField val context: Context) {
    companion object {
        @JvmStatic
        fun a(module: h_2, adapter: b_2, options: PrintOptions) {
            (module.context.getSystemService(Context.PRINT_SERVICE) as PrintManager).print("Printing", adapter, null)
        }
    }
}
