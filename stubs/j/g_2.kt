// Stands in for AndroidX's FragmentActivity: its fragment manager, view-model store, model factory and creation extras.
package j

import android.app.Activity
import android.os.Bundle

open class g_2 : Activity() {
    private val fragments = F3.FragmentManager(this)
    private val viewModels = HashMap<String, Any>()

    fun p(): F3.FragmentManager = fragments

    fun d(): MutableMap<String, Any> = viewModels

    fun k(): (Class<*>) -> Any = { it.getDeclaredConstructor().newInstance() }

    fun c(): Bundle? = intent?.extras

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        fragments.saved = true
    }
}
