/*
 * Each override adds a short text entry to one list, so a test can compare the forwarded sequence
 * with a plain list of strings. Timestamps and frame numbers are joined with single spaces and
 * sequence ids are appended. Session, request, result and failure arguments are never read, which
 * lets tests pass null for all of them.
 */
package app.bridge;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

import java.util.ArrayList;

/** A capture callback that writes down each call it gets, for the tests of the capture runnables. */
final class CaptureFixtures extends CameraCaptureSession.CaptureCallback {
    /**
     * Never cleared; each test builds its own instance, which keeps entries from different tests
     * apart.
     */
    final ArrayList<String> calls = new ArrayList<>();

    @Override
    public void onCaptureStarted(CameraCaptureSession session, CaptureRequest request, long timestamp, long frameNumber) {
        // For example, timestamp 10 and frame 1 give the entry "started 10 1".
        calls.add("started " + timestamp + " " + frameNumber);
    }

    @Override
    public void onReadoutStarted(CameraCaptureSession session, CaptureRequest request, long timestamp, long frameNumber) {
        calls.add("readout " + timestamp + " " + frameNumber);
    }

    @Override
    public void onCaptureProgressed(CameraCaptureSession session, CaptureRequest request, CaptureResult partialResult) {
        // Only the event is recorded, not partialResult, so a null partial result still adds an
        // entry.
        calls.add("progressed");
    }

    @Override
    public void onCaptureSequenceAborted(CameraCaptureSession session, int sequenceId) {
        // Only the sequence id is kept, e.g. id 4 gives "aborted 4".
        calls.add("aborted " + sequenceId);
    }

    @Override
    public void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request, TotalCaptureResult result) {
        calls.add("completed");
    }

    @Override
    public void onCaptureFailed(CameraCaptureSession session, CaptureRequest request, CaptureFailure failure) {
        calls.add("failed");
    }
}
