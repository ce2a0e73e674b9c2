package app.capture

/** The capture side's name for the one retryable capture failure. */
typealias RetryableException = app.camera.RetryableException
