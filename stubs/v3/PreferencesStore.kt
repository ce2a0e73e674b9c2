// Stands in for AndroidX DataStore<Preferences>: an in-memory store whose updates run one at a time.
package v3

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class PreferencesStore {
    private val mutex = Mutex()
    private val data = MutableStateFlow(b_2())

    fun getData(): Flow<b_2> = data

    /** Replaces the preferences with what [transform] makes of them; returns the new ones. */
    fun a(transform: Function2<*, *, *>, completion: Any?): Any? = Xc.runBlock(completion) {
        mutex.withLock { (Xc.callBlock(transform, data.value) as b_2).also { data.value = it } }
    }
}
