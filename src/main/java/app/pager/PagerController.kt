package app.pager

/** A pager: the page it shows now. */
class PagerController(@JvmField var currentPage: Int)
