// Stands in for the picker's media-type lookup and Compose's packed text units.
package support

import android.content.ContentResolver
import android.net.Uri
import java.net.URLConnection

object MediaTypes {
  /** "video" when the resolver's or the file name's MIME type is a video, else "image". */
  fun resolve(resolver: ContentResolver, uri: Uri): String {
    val mime = resolver.getType(uri) ?: URLConnection.guessContentTypeFromName(uri.lastPathSegment ?: "")
    return if (mime?.startsWith("video/") == true) "video" else "image"
  }
}

object TextUnits {
  /** The unit type in the high half and the float's bits in the low half. */
  fun create(type: Long, value: Float) = type or (value.toRawBits().toLong() and 0xffffffffL)
}
