package app.images

/** Loads images for the app through the image loader module that its module host registers. */
class ImageLoaderBridge(@JvmField val module: Any?)
