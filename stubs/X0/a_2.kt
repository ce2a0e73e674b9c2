// Stands in for a Compose node whose slot b holds the callback handed to it, or null.
package X0

class a_2 {
    @JvmField val b = Slot()

    class Slot {
        @JvmField var value: kotlin.jvm.functions.Function1<*, *>? = null

        fun a(callback: kotlin.jvm.functions.Function1<*, *>?) {
            value = callback
        }
    }
}
