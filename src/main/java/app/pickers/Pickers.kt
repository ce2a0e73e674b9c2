package app.pickers

/** The date a date picker shows as picked, in epoch milliseconds, or null. */
class DateSelection(@JvmField var millis: Long?) {
    fun selectedMillis(): Long? = millis
}

/** The range a date range picker shows as picked, in epoch milliseconds. */
class DateRangeSelection(@JvmField var start: Long?, @JvmField var end: Long?) {
    fun startMillis(): Long? = start

    fun endMillis(): Long? = end
}
