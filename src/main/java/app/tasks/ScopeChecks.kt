package app.tasks

import kotlinx.coroutines.isActive

/** Whether a scope's job is still active. */
object ScopeChecks {
    @JvmStatic
    fun isActive(scope: TaskScope): Boolean = scope.isActive
}
