// Stands in for Compose's popup placement along one axis.
package placement

import kotlin.math.max

object PopupAlign {
  /** The start of a popup of [size] at [anchor] (ending there when not [forward]), kept inside [space]. */
  fun position(anchor: Int, size: Int, space: Int, forward: Boolean) =
    (if (forward) anchor else anchor - size).coerceIn(0, max(0, space - size))
}
