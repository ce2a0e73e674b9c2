// Stands in for kotlinx.coroutines' CoroutineStart under its renamed name.
package Be

typealias C_2 = kotlinx.coroutines.CoroutineStart
