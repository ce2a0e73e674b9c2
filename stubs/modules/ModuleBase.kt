// Stands in for Expo's module base and its app context, which holds the current Android context weakly.
package modules

import android.content.Context
import java.lang.ref.WeakReference

open class ModuleBase(@JvmField val appContext: AppContext)

class AppContext(context: Context?) {
  @JvmField val contextHolder = ContextHolder(context)
}

class ContextHolder(context: Context?) {
  private val ref = WeakReference(context)

  fun currentContext(): Context? = ref.get()
}
