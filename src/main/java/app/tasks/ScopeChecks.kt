package app.tasks

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/** Whether a scope's job is still active. */
object ScopeChecks {
    @JvmStatic
    fun isActive(scope: CoroutineScope): Boolean = scope.isActive
}
