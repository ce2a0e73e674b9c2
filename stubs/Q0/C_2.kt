// Stands in for Compose's pager state: i() stops a scroll in progress, j() keeps a page in range,
// s() moves to a page with an offset fraction.
package Q0

class C_2(@JvmField val pageCount: Int) {
    @JvmField var scrollInProgress = true
    @JvmField var currentPage = 0
    @JvmField var offsetFraction = 0f

    fun i() {
        scrollInProgress = false
    }

    fun j(page: Int): Int = page.coerceIn(0, pageCount - 1)

    fun s(offsetFraction: Float, page: Int, snap: Boolean) {
        currentPage = page
        this.offsetFraction = offsetFraction
    }
}
