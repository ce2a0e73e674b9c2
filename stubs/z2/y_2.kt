// Stands in for Compose's text input service: the IME options of the input open on it, null when none is.
package z2

class y_2 {
    @JvmField var a: Any? = null
}
