package H0

/** The scroll scope of a scrollable: scrolling by an offset moves its position and consumes it all. */
class j1_2 {
  @JvmField var x = 0f
  @JvmField var y = 0f

  fun a(source: Int, o: Long): Long {
    x += ox(o)
    y += oy(o)
    return o
  }
}
