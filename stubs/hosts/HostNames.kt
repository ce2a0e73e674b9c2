// Stands in for OkHttp's host-name helper under a renamed name: hands on to OkHttp.
package hosts

import okhttp3.internal.toCanonicalHost

object HostNames {
  fun canonicalize(host: String): String? = host.toCanonicalHost()
}
