// Stands in for CanHub's crop source: take a picture or pick one.
package N4

enum class l { CAMERA, GALLERY }
