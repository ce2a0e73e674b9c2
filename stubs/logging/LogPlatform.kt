// Stands in for OkHttp's platform logger under a renamed name: hands on to OkHttp.
package logging

import okhttp3.internal.platform.Platform

object LogPlatform {
  fun log(level: Int, message: String, t: Throwable?) = Platform.get().log(message, level, t)
}
