// Stands in for OkHttp's string scanning helpers and its thread factory under renamed names: each hands on to OkHttp.
package httputil

import java.util.concurrent.ThreadFactory
import okhttp3.internal.delimiterOffset
import okhttp3.internal.threadFactory
import okhttp3.internal.trimSubstring

object TextScanner {
  fun delimiterOffset(text: String, start: Int, end: Int, delimiters: String) = text.delimiterOffset(delimiters, start, end)

  fun charOffset(text: String, c: Char, start: Int, end: Int) = text.delimiterOffset(c, start, end)

  fun trimmedSubstring(start: Int, end: Int, text: String) = text.trimSubstring(start, end)
}

class WorkerThreadFactory(name: String, daemon: Boolean) : ThreadFactory by threadFactory(name, daemon)
