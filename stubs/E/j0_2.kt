// Stands in for CameraX's queued camera request: one entry of the pending request queue.
package E

interface j0_2
