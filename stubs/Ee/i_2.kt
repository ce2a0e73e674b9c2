// Stands in for kotlinx's FlowCollector under its renamed name: emits one value, the caller's continuation last.
package Ee

interface i_2 {
    fun j(value: Any?, c: Any?): Any?
}
