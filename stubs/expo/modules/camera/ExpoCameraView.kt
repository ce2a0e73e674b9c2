// Stands in for Expo camera's view: a plain frame layout bound to the modules' runtime context.
package expo.modules.camera

import android.content.Context
import android.widget.FrameLayout
import app.expo.RuntimeContext

class ExpoCameraView(context: Context) : FrameLayout(context) {
    @JvmField var appContext: RuntimeContext? = null

    companion object {
        /** Binds the view to the runtime context and gives it back. */
        @JvmStatic
        fun e(appContext: RuntimeContext, view: ExpoCameraView): ExpoCameraView = view.apply { this.appContext = appContext }
    }
}
