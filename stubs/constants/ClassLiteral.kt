// Stands in for Kotlin metadata's class-literal annotation argument: a class id and its array depth.
package constants

import names.ClassIdentifier

class ClassLiteral(@JvmField val classId: ClassIdentifier, @JvmField val arrayDimensions: Int)
