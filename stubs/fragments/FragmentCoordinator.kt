// Stands in for AndroidX's fragment manager: its queue of launched permission requests and its active fragments.
@file:Suppress("DEPRECATION")

package fragments

import android.app.Fragment
import java.util.ArrayDeque

class FragmentCoordinator {
  @JvmField val launchedRequests = ArrayDeque<LaunchedRequest>()
  @JvmField val fragmentStore = FragmentStore()
}

class FragmentStore {
  @JvmField val active = HashMap<String, Fragment>()

  fun findActiveFragment(who: String): Fragment? = active[who]
}

class LaunchedRequest(@JvmField val who: String, @JvmField val requestCode: Int)
