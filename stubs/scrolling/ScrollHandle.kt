// Stands in for Compose's scroll scope and a scroll position held between 0 and its maximum.
package scrolling

interface ScrollHandle {
  fun scrollBy(pixels: Float): Float
}

class ScrollPosition(@JvmField val maxValue: Float) : ScrollHandle {
  @JvmField var value = 0f

  override fun scrollBy(pixels: Float): Float {
    val next = (value + pixels).coerceIn(0f, maxValue)
    val used = next - value
    value = next
    return used
  }
}
