// Stands in for expo-camera's picture options (the ones the picture saver reads).
package expo.modules.camera

class PictureOptions(@JvmField val base64: Boolean = false)
