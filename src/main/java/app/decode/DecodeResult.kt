package app.decode

/** A decoded image: the sample size it was decoded at. */
class DecodeResult(@JvmField val sampleSize: Int)
