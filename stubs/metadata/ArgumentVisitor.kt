// Stands in for Kotlin metadata's annotation-argument visitors.
package metadata

import constants.ClassLiteral
import names.ClassIdentifier
import names.Identifier

interface ArgumentVisitor {
  fun visit(name: Identifier?, value: Any?)
  fun visitEnum(name: Identifier?, enumClassId: ClassIdentifier, enumEntryName: Identifier)
  fun visitClassLiteral(name: Identifier?, value: ClassLiteral)
  fun visitAnnotation(name: Identifier?, classId: ClassIdentifier): ArgumentVisitor?
  fun visitArray(name: Identifier): ArrayArgumentVisitor?
  fun visitEnd()
}

/**
 * Kotlin's array visitor also takes enum, class-literal and annotation elements.
 */
interface ArrayArgumentVisitor {
  fun visit(value: Any?)
  fun visitEnd()
}
