// Stands in for Compose's input method manager of a view.
package f1

import android.os.Build
import android.view.View
import android.view.inputmethod.InputMethodManager

class C_2(@JvmField val a: View) {
    fun b() {
        if (Build.VERSION.SDK_INT >= 33) a.context.getSystemService(InputMethodManager::class.java)?.startStylusHandwriting(a)
    }
}
