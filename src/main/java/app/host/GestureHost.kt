package app.host

/** Hosts a gesture handler and the target it acts on. */
class GestureHost(@JvmField val target: Any?)
