package app.state

/** A state whose value can be read. */
interface ReadableState {
    val value: Any?
}

/** A state that holds one value, which can be read and set. */
open class ValueState(override var value: Any?) : ReadableState

/** A state that holds another state (or null) whose value overrides an animation's play time. */
class AnimationValueHolder(value: ReadableState?) : ValueState(value)

/** The scope an effect runs in. */
class EffectScope
