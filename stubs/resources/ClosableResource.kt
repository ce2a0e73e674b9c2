// Stands in for a closeable resource that remembers being closed.
package resources

import java.io.Closeable

class ClosableResource : Closeable {
  @JvmField var closed = false

  override fun close() {
    closed = true
  }
}
