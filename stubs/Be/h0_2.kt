// Stands in for kotlinx.coroutines' Job under its renamed name.
package Be

typealias h0_2 = kotlinx.coroutines.Job
