// Stands in for expo-camera's camera view: its coroutine scope and the picture-saved events it sends to JavaScript.
package expo.modules.camera

import android.content.Context
import android.os.Bundle
import android.widget.FrameLayout
import app.coroutine.TaskScope
import kotlinx.coroutines.Dispatchers

class ExpoCameraView(context: Context) : FrameLayout(context) {
    @JvmField val pictureSaved = ArrayList<Bundle>()
    @JvmField val scope = TaskScope(Dispatchers.Unconfined)

    fun onPictureSaved(response: Bundle) {
        pictureSaved.add(response)
    }
}
