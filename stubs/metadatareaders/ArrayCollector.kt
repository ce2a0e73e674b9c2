// Stands in for Kotlin metadata's reader that collects the elements of one array argument.
package metadatareaders

import metadata.ArgumentVisitor
import metadata.ArrayArgumentVisitor

class ArrayCollector(@JvmField val owner: ArgumentVisitor, @JvmField val index: Int) : ArrayArgumentVisitor {
  @JvmField val values = ArrayList<Any?>()

  override fun visit(value: Any?) {
    values.add(value)
  }

  override fun visitEnd() {}
}
