package app.modules

import app.expo.RuntimeContext

/** A module as the runtime holds it, with the runtime's context. */
class ModuleHost(@JvmField val appContext: RuntimeContext)
