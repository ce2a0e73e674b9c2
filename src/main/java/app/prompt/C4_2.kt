package app.prompt

/** Per-frame animation blocks; kind 4 writes the animated value into the view's float state. */
class C4_2(private val kind: Int, private val target: Any?) : (Any?) -> Any? {
    override fun invoke(animatable: Any?): Any? {
        (target as n1.v_2).A0_3.value = (animatable as A0.c_2).a as Float
        return Unit
    }
}
