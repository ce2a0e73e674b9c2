// Stands in for a mutation task: a suspend block run on the host's receiver.
package A

typealias t0_2 = Function2<Any?, Any?, Any?>
