package app.collections

/** The animated values of one timeline. */
class AnimatedValueList : app.collection.ItemVector()
