// Stands in for Fresco's decoded animated image.
package animatedimage

class ImageResult
