package app.bridge

/** Holds the page reader, made when first asked for. */
class CacheSlot(@JvmField val pageReader: Lazy<PageReader>)
