// Stands in for Compose's legacy text-input request: the view, its coordinate mapping and input method manager.
package f1

import android.view.View

class J_2(@JvmField val a: View, @JvmField val b: a_2, @JvmField val c: C_2)
