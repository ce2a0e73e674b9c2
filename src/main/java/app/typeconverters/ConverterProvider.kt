package app.typeconverters

import app.typedesc.TypeDescriptor
import app.util.TypeClasses

/** The converters registered for each class; null for a class with none. */
class ConverterProvider {
    @JvmField val converters = HashMap<Class<*>, Any?>()

    fun converterFor(type: TypeDescriptor): Any? = converters[TypeClasses.classOf(type.params.kotlinType())]
}
