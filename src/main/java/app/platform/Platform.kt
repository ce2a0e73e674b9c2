package app.platform

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/** What the platform reports to input: whether it is enabled. */
class PlatformInfoImpl(private val enabled: Boolean) {
    fun isEnabled(): Boolean = enabled
}

/** The composition local keys of the platform. */
object PlatformLocals {
    @JvmField val platformInfo = Any()
}

/** Opens a URI in the activity that views it; IllegalArgumentException when none can. */
class UriOpener(@JvmField val context: Context) {
    fun open(uri: String) {
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
            throw IllegalArgumentException("Can't open $uri.", e)
        }
    }
}
