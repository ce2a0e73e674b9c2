// Stands in for AndroidX's FragmentActivity: its fragment manager, view-model store, model factory and creation extras; hands the credential screen's result to the biometric fragment.
package j

import android.app.Activity
import android.content.Intent
import android.os.Bundle

open class g_2 : Activity() {
    private val fragments = F3.FragmentManager(this)
    private val viewModels = HashMap<String, Any>()

    fun p(): F3.FragmentManager = fragments

    fun d(): MutableMap<String, Any> = viewModels

    fun k(): (Class<*>) -> Any = { it.getDeclaredConstructor().newInstance() }

    fun c(): Bundle? = intent?.extras

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val fragment = fragments.E("androidx.biometric.BiometricFragment")
        if (requestCode == 1 && fragment is t.n_2) fragment.onActivityResult(resultCode)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        fragments.saved = true
    }
}
