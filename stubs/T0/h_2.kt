// Stands in for the value a listener is handed.
package T0

typealias h_2 = Any
