// Stands in for atomicfu's factory of reference cells.
package atomicrefs

import atomic.AtomicCell

object AtomicFactory {
  fun create(initial: Any?) = AtomicCell(initial)
}
