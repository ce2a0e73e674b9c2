// Stands in for a property holder: target d and the accessor e that reads its properties.
package Pc

class i_2(@JvmField val e: Accessor, @JvmField val d: Any?) {
    /** Reads the field that a key names from a target. */
    class Accessor {
        fun `__pika$PropertyGet`(key: rc.e_2, target: Any?): Any? =
            target!!.javaClass.getField(key.a).get(target)
    }
}
