// Stands in for Expo's Promise: resolve settles a with the value.
package Lb

import kotlinx.coroutines.CompletableDeferred

open class m_2 {
    @JvmField val a = CompletableDeferred<Any?>()

    open fun resolve(value: Any?) {
        a.complete(value)
    }
}
