package app.runtime

/** A state that holds a value. */
open class ValueState(@JvmField var value: Any?)

/** A state whose value an animation or a dialog flag drives. */
open class AnimationValueHolderBase(value: Any?) : ValueState(value)

/** A value that remember stored wrapped; unwrap gives it back. */
class RememberedWrapper(private val wrapped: Any?) {
    fun unwrap(): Any? = wrapped
}
