// Stands in for Fresco's animated-drawable backend and the provider that makes one per image.
package animated

import android.graphics.Rect
import animatedimage.ImageResult
import drawableutil.DrawableUtil

class DrawableBackend(
  @JvmField val util: DrawableUtil,
  @JvmField val result: ImageResult,
  @JvmField val bounds: Rect,
  @JvmField val downscaleFrames: Boolean
)

interface DrawableBackendProvider {
  fun provideBackend(result: ImageResult, bounds: Rect): DrawableBackend
}
