// Stands in for AndroidX's fragment manager: its queue of launched permission requests and its active fragments.
package fragments

import java.util.ArrayDeque

class FragmentCoordinator {
  @JvmField val launchedRequests = ArrayDeque<LaunchedRequest>()
  @JvmField val fragmentStore = FragmentStore()
}

class FragmentStore {
  @JvmField val active = HashMap<String, Any>()

  fun findActiveFragment(who: String): Any? = active[who]
}

class LaunchedRequest(@JvmField val who: String, @JvmField val requestCode: Int)
