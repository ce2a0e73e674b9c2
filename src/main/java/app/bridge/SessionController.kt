package app.bridge

/** Owns the session's engine, which the session's coroutine bodies await. */
class SessionController(@JvmField val engine: SessionEngine)
