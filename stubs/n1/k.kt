// Stands in for a suspend listener: called with the value it listens for.
package n1

typealias k = Function2<Any?, Any?, Any?>
