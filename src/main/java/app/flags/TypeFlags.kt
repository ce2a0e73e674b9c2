package app.flags

/** Bit flags of a type descriptor. */
class TypeFlags(@JvmField val bits: Int)
