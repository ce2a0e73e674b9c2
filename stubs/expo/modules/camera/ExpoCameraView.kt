// Stands in for expo-camera's camera view: its coroutine scope, and the picture-saved events it sends to JavaScript, bound to the modules' runtime context.
package expo.modules.camera

import android.content.Context
import android.os.Bundle
import android.widget.FrameLayout
import app.coroutine.TaskScope
import app.expo.RuntimeContext
import kotlinx.coroutines.Dispatchers

class ExpoCameraView(context: Context) : FrameLayout(context) {
    @JvmField val pictureSaved = ArrayList<Bundle>()
    @JvmField var appContext: RuntimeContext? = null
    @JvmField val scope = TaskScope(Dispatchers.Unconfined)

    fun onPictureSaved(response: Bundle) {
        pictureSaved.add(response)
    }

    companion object {
        /** Binds the view to the runtime context and gives it back. */
        @JvmStatic
        fun e(appContext: RuntimeContext, view: ExpoCameraView): ExpoCameraView = view.apply { this.appContext = appContext }
    }
}
