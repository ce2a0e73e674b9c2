// Stands in for CameraX's queued request on one attribute (raw id a) with its job b.
package E

class g1_2(@JvmField val a: Any?, @JvmField val b: Be.t0_2) : j0_2
