package app.camera;

/** A capture failure that may pass when tried again; errorCode says why it failed. */
public final class RetryableException extends Exception {
    public final int errorCode;

    public RetryableException(int errorCode, String message, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }
}
