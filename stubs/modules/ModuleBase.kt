// Stands in for Expo's module base: a module made with its app context.
package modules

import expo.modules.kotlin.AppContext

open class ModuleBase(@JvmField val appContext: AppContext)
