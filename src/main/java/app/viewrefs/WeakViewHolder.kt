package app.viewrefs

import app.expo.RuntimeContext
import java.lang.ref.WeakReference

/** A view held weakly, with the runtime context it belongs to. */
class WeakViewHolder(@JvmField val context: RuntimeContext, @JvmField val view: WeakReference<*>)
