// Stands in for CameraX's queued close-all request; a is its job.
package E

class f1_2(@JvmField val a: Be.t0_2) : j0_2
