// Stands in for CameraX's session options under their renamed name: camera options by name.
package Q

class U_2(values: Map<String, Any?>) : app.bridge.CameraOptions(values)
