// Stands in for Compose's BringIntoViewRequester: keeps the last rect its scroll parent was asked to show.
package R0

class c_2 {
    @JvmField var b: O1.c_2? = null

    fun a(rect: O1.c_2, c: Any?): Any? {
        b = rect
        return Unit
    }
}
