// Stands in for kotlinx.coroutines' CoroutineScope under its renamed name.
package Be

typealias B_2 = kotlinx.coroutines.CoroutineScope
