package app.media;

/** Why a picture could not be taken or processed. */
public class CaptureFailure extends Exception {
    public CaptureFailure(String message) {
        super(message);
    }
}
