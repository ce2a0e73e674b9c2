// Stands in for Compose's mutable vector: a size and its backing array.
package vectors

class ObjectVector<T>(@JvmField var size: Int, @JvmField var content: Array<T?>)
