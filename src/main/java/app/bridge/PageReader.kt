package app.bridge

/** Reads the pages it holds by index for a user agent. */
class PageReader(private val pages: List<String>) {
    fun readPage(index: Int, userAgent: String): String = pages[index]
}
