package app.pager

/** A pager: the page it shows now, as snapshot state. */
class PagerController(page: Int) {
    @JvmField val currentPage = r1.a0_2(page)
}
