package app.prompt

import kotlinx.coroutines.sync.Mutex

/** Host of a user-input mutation: [r0] is true while one runs, [w0] lets one run at a time on [v0]. */
class U6_2(@JvmField val v0: Any?) {
    @JvmField val r0 = r1.a0_2(false)
    @JvmField val w0 = Mutex()
}
