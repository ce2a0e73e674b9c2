// Stands in for Kotlin metadata's names: a simple name and a class id.
package names

class Identifier(private val name: String) {
  fun asString() = name
}

class ClassIdentifier(@JvmField val fqName: String)
