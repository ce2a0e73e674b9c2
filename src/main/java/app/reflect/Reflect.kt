package app.reflect

import app.flags.TypeFlags
import app.recordfields.FieldMarker
import app.recordfields.RecordInfo
import app.reflection.PropertyRef
import app.typedesc.TypeDescriptor
import kotlin.reflect.KClass

/** A type's class; a class with FieldMarker fields is a record whose fields can be introspected. */
class TypeParams(@JvmField val type: Class<*>) {
    fun kotlinType(): KClass<*> = type.kotlin

    fun recordInfo(): RecordInfo? =
        if (type.declaredFields.any { it.isAnnotationPresent(FieldMarker::class.java) }) RecordInfo(type) else null
}

object ClassifierFactory {
    @JvmStatic
    fun fromClass(type: Class<*>): TypeParams = TypeParams(type)
}

object TypeFactory {
    @JvmStatic
    fun fromType(type: KClass<*>): TypeDescriptor = TypeDescriptor(TypeParams(type.java), TypeFlags(0))
}

object Members {
    /** The instance properties (fields) that a class declares. */
    @JvmStatic
    fun properties(type: Class<*>): ArrayList<PropertyRef> =
        type.declaredFields.filterNot { java.lang.reflect.Modifier.isStatic(it.modifiers) }.mapTo(ArrayList(), ::PropertyRef)
}
