// Stands in for a Material view whose float state A0_3 an animation drives.
package n1

class v_2 {
    @JvmField val A0_3 = FloatState()

    class FloatState {
        @JvmField var value = 0f

        fun e(): Float = value
    }
}
