// Stands in for Compose's runtime error.
package r1

object n_2 {
    @JvmStatic fun a(message: String): Nothing = throw IllegalStateException("Compose Runtime internal error. $message")
}
