// Stands in for Compose's node entry, the element type of a node vector.
package nodes

class NodeEntry
