// Stands in for Expo's activity-result host: the lock that runs its work one block at a time (n),
// ready once m completes; g takes the activity results.
package Xa

import android.content.Intent
import kotlinx.coroutines.CompletableDeferred

class k {
    @JvmField val n = Ke.c_2()
    @JvmField val m = CompletableDeferred<Unit>()
    @JvmField val g = Results()

    /** The activity results received, in order, as (request code, result code, data). */
    class Results {
        @JvmField val received = ArrayList<Triple<Int, Int, Intent?>>()

        fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            received.add(Triple(requestCode, resultCode, data))
        }
    }
}
