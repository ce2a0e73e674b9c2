package H0

/** Drags an anchored-draggable state: a moves it to an offset with a velocity. */
class n_2(private val state: D5.b_2) {
    fun a(offset: Float, velocity: Float) {
        state.offset = offset
        (state.k0 as r1.f0_2).h(velocity)
    }
}
