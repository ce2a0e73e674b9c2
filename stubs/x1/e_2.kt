// Stands in for kotlinx.collections.immutable's PersistentSet.
package x1

interface e_2 : Set<Any?>
