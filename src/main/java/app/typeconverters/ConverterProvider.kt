package app.typeconverters

import app.typedesc.TypeDescriptor

/** The converters registered for each class; null for a class with none. */
class ConverterProvider {
    @JvmField val converters = HashMap<Class<*>, Any?>()

    fun converterFor(type: TypeDescriptor): Any? = converters[type.params.kotlinType().java]
}
