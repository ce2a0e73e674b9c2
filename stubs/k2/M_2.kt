// Stands in for Compose's Android frame clock: a frame every 16 ms.
package k2

import kotlinx.coroutines.delay

class M_2 {
    suspend fun a(): Long {
        delay(16)
        return System.nanoTime()
    }
}
