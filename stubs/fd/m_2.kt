// Stands in for Kotlin's Function3 under its renamed name.
package fd

typealias m_2 = Function3<Any?, Any?, Any?, Any?>
