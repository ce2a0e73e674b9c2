package app.reflection

import java.lang.reflect.Field
import kotlin.reflect.KClass

/** A property of a class, read through its field. */
class PropertyRef(@JvmField val field: Field) {
    fun annotations(): List<Annotation> = field.annotations.toList()

    fun returnType(): KClass<*> = field.type.kotlin
}
