// Stands in for CanHub's crop screen: its camera (I0) and gallery (H0) launchers start their intents;
// G0 keeps the camera's output uri.
package com.canhub.cropper

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore

open class CropImageActivity : Activity() {
    @JvmField var G0: Uri? = null
    @JvmField val H0 = Launcher(this, 1) { Intent(Intent.ACTION_GET_CONTENT).setType(it as String) }
    @JvmField val I0 = Launcher(this, 2) { Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, it as Uri) }

    /** An activity-result launcher: a(input) starts the intent its contract makes of input. */
    class Launcher(private val activity: Activity, private val code: Int, private val contract: (Any?) -> Intent) {
        fun a(input: Any?) = activity.startActivityForResult(contract(input), code)
    }

    companion object J0
}
