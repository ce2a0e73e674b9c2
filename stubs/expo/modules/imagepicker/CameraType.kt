// Stands in for Expo image picker's options: camera side, media kinds and video length limit.
package expo.modules.imagepicker

import java.io.Serializable

enum class CameraType { BACK, FRONT }

enum class MediaKind {
  IMAGES, VIDEOS, ALL;

  fun toCameraIntentAction() = if (this == VIDEOS) "android.media.action.VIDEO_CAPTURE" else "android.media.action.IMAGE_CAPTURE"
}

class ImagePickerOptions(
  @JvmField val nativeMediaTypes: MediaKind,
  @JvmField val videoMaxDuration: Int,
  @JvmField val cameraType: CameraType
) : Serializable
