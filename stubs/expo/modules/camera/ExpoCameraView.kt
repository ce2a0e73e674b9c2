// Stands in for expo-camera's camera view: keeps the picture-saved events it sends to JavaScript, bound to the modules' runtime context.
package expo.modules.camera

import android.content.Context
import android.os.Bundle
import android.widget.FrameLayout
import app.expo.RuntimeContext

class ExpoCameraView(context: Context) : FrameLayout(context) {
    @JvmField val pictureSaved = ArrayList<Bundle>()
    @JvmField var appContext: RuntimeContext? = null

    fun onPictureSaved(response: Bundle) {
        pictureSaved.add(response)
    }

    companion object {
        /** Binds the view to the runtime context and gives it back. */
        @JvmStatic
        fun e(appContext: RuntimeContext, view: ExpoCameraView): ExpoCameraView = view.apply { this.appContext = appContext }
    }
}
