// Stands in for Compose's popup position provider.
package popup

import unit.Direction
import unit.IntBounds

interface PositionProvider {
  fun calculatePosition(anchorBounds: IntBounds, windowSize: Long, layoutDirection: Direction, popupContentSize: Long): Long
}
