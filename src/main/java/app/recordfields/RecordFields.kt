package app.recordfields

import app.typedesc.TypeDescriptor
import app.reflect.Members
import java.lang.reflect.Field

/** Marks a record's field that converts from JavaScript, under key when it is not empty. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class FieldMarker(val key: String = "")

/** Marks a field that JavaScript must give. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class RequiredMarker

/** An annotation of a record's field, by its class, with its arguments by name. */
class MarkerInfo(@JvmField val markerClass: Class<*>, @JvmField val arguments: Map<String, Any?>)

/** One instance field of a record: its name, type, annotations, and a setter. */
class RecordField(private val field: Field) {
    @JvmField val name: String = field.name
    @JvmField val valueType: Class<*> = field.type
    @JvmField val annotations = field.annotations.map { a ->
        MarkerInfo(a.annotationClass.java, a.annotationClass.java.declaredMethods.associate { it.name to it.invoke(a) })
    }

    fun set(target: Any?, value: Any?) {
        field.isAccessible = true
        field.set(target, value)
    }
}

/** The instance fields of a record class. */
class RecordInfo(type: Class<*>) {
    @JvmField val fields = Members.properties(type).map { RecordField(it.field) }
}

/** Converts records of a type through their introspected fields. */
class IntrospectedRecordStrategy(@JvmField val type: Any?)

class FieldBinding(
    @JvmField val name: String,
    @JvmField val type: TypeDescriptor,
    @JvmField val setter: (Any?, Any?) -> Unit,
    @JvmField val converter: Any?,
    @JvmField val required: Boolean,
)

class PropertyBinding(@JvmField val converter: Any?, @JvmField val marker: FieldMarker, @JvmField val required: Boolean)
