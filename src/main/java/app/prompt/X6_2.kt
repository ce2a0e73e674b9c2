package app.prompt

/** A shown snackbar: its visuals [a] and the continuation [b] its caller waits on for a [k7_2]. */
class X6_2(@JvmField val a: Visuals, @JvmField val b: Be.m_2) {
    /** The message, the optional action label [b] and the duration [d]. */
    class Visuals(@JvmField val message: String, @JvmField val b: String?, @JvmField val d: Duration)

    enum class Duration { Short, Long, Indefinite }
}
