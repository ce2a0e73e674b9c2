// Stands in for Compose's text-field helpers.
package V0

object a0_2 {
    /** Ends the field's input session, if one is open. */
    @JvmStatic fun p(state: e0_2) {
        state.j?.a = null
        state.j = null
    }
}
