package app.typedesc

import app.flags.TypeFlags
import app.reflect.TypeParams

/** A type as converters see it: its class and flags. */
class TypeDescriptor(@JvmField val params: TypeParams, @JvmField val flags: TypeFlags)
