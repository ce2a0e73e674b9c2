package app.core;

import android.hardware.camera2.CameraCaptureSession;

/** A capture callback that a camera's controller hands capture results to. */
public class CaptureListener extends CameraCaptureSession.CaptureCallback {
}
