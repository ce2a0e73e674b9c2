// Stands in for OkHttp's URL, URL builder, cookie and cookie jar under renamed names: URLs hand on to OkHttp.
package http

import java.net.URI
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale
import okhttp3.HttpUrl

class WebUrl(@JvmField val url: HttpUrl) {
  val host: String get() = url.host

  fun toUri(): URI = url.toUri()

  override fun toString() = url.toString()
}

class WebUrlBuilder(@Suppress("UNUSED_PARAMETER") defaults: Int) {
  private var url: HttpUrl? = null

  fun parse(base: WebUrl, input: String): WebUrlBuilder {
    url = base.url.resolve(input) ?: throw IllegalArgumentException("Invalid URL: $input")
    return this
  }

  /**
   * Calling build before parse throws NullPointerException here, while OkHttp's URL builder throws
   * IllegalStateException for a missing scheme.
   */
  fun build() = WebUrl(url!!)
}

class WebCookie(
  @JvmField val name: String,
  @JvmField val value: String,
  @JvmField val expiresAt: Long,
  @JvmField val domain: String,
  @JvmField val path: String,
  @JvmField val secure: Boolean,
  @JvmField val httpOnly: Boolean,
  @JvmField val persistent: Boolean,
  @JvmField val hostOnly: Boolean
) {
  /** The Set-Cookie form; the obsolete RFC 2965 form puts a dot before the domain. */
  fun format(forObsoleteRfc2965: Boolean) = buildString {
    append(name).append('=').append(value)
    if (persistent) append(if (expiresAt == Long.MIN_VALUE) "; max-age=0" else "; expires=" + HTTP_DATE.format(Instant.ofEpochMilli(expiresAt)))
    if (!hostOnly) append("; domain=").append(if (forObsoleteRfc2965) "." else "").append(domain)
    append("; path=").append(path)
    if (secure) append("; secure")
    if (httpOnly) append("; httponly")
  }
}

private val HTTP_DATE = DateTimeFormatter.ofPattern("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US).withZone(ZoneOffset.UTC)

interface CookieStorage {
  fun saveCookies(url: WebUrl, cookies: List<WebCookie>)
  fun loadCookies(url: WebUrl): List<WebCookie>
}
