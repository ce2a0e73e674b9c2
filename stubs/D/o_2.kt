// Stands in for CameraX's restriction id: a raw attribute id as a key.
package D

data class o_2(@JvmField val a: Any?)
