// Stands in for Expo's DOM web view: a view that scrolls to the position it is given.
package expo.modules.webview

import android.content.Context
import android.widget.FrameLayout

class DomWebView(context: Context) : FrameLayout(context) {
    companion object {
        /** Scrolls view to param's position. */
        @JvmStatic
        fun b(param: ScrollToParam, view: DomWebView) {
            view.scrollTo(param.x, param.y)
        }
    }
}
