// Stands in for Compose's immediate runtime error.
package r1

object o0_2 {
    @JvmStatic fun b(message: String): Nothing = throw IllegalStateException(message)
}
