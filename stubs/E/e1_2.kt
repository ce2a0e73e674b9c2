// Stands in for CameraX's queued request that goes ahead of the others.
package E

class e1_2 : j0_2
