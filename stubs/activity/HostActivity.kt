// Stands in for the host's activity class that launches activity-result contracts.
package activity

import android.app.Activity

open class HostActivity : Activity()
