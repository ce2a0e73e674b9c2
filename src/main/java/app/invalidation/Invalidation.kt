package app.invalidation

import android.view.View

object Invalidation {
    /** Makes the owner view draw again. */
    @JvmStatic
    fun invalidate(owner: View?) {
        owner?.invalidate()
    }
}
