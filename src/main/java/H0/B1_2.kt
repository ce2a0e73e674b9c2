package H0

import kotlinx.coroutines.channels.Channel

/** Mouse-wheel scrolling of one scrollable: its logic [a], velocity trackers [e] and the queue of scrolls [f]. */
class B1_2(@JvmField val a: l1_2) {
  @JvmField val e = Trackers()
  @JvmField val f = Channel<z1_2>(Channel.UNLIMITED)

  class Trackers {
    @JvmField val x = e2.c_2()
    @JvmField val y = e2.c_2()
  }

  companion object {
    /** The next queued scroll, if one waits. */
    @JvmStatic fun e(ch: Channel<z1_2>): z1_2? = ch.tryReceive().getOrNull()
  }
}
