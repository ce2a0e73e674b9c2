// Stands in for kotlinx.coroutines' FlowCollector under its renamed names.
package r3

typealias h_2 = kotlinx.coroutines.flow.FlowCollector<Any?>
typealias H_2 = kotlinx.coroutines.flow.FlowCollector<Any?>
