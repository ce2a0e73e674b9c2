// Stands in for CameraX's queued attribute request a with its restriction ids b.
package E

class h1_2(@JvmField val a: AttributeRequest, @JvmField val b: Set<D.o_2>) : j0_2
