package app.readers

import app.pager.PagerController

/** Reads a pager's current page. */
class PageReader(private val pager: PagerController, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = pager.currentPage.getValue()
}
