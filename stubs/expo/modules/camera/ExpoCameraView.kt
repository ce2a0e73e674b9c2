// Stands in for expo-camera's camera view: keeps the picture-saved events it sends to JavaScript.
package expo.modules.camera

import android.content.Context
import android.os.Bundle
import android.widget.FrameLayout

class ExpoCameraView(context: Context) : FrameLayout(context) {
    @JvmField val pictureSaved = ArrayList<Bundle>()

    fun onPictureSaved(response: Bundle) {
        pictureSaved.add(response)
    }
}
