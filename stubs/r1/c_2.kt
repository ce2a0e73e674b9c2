// Stands in for Compose's runtime companion: removes a recomposer's info from the running set.
package r1

open class c_2 {
    companion object {
        @JvmStatic fun b(info: Any?) {
            val running = y0_2.z
            while (true) {
                val set = running.value as A1.b_2
                if (running.l(set, set.d(info))) return
            }
        }
    }
}
