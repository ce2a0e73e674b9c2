/*
 * Runs CameraCallbackTask with kind 0 to record a frame's start timestamp in the engine, then with
 * kind 1 to clear it and store the frame's metadata as completed.
 */
package app.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import app.engine.CaptureEngine;
import app.engine.FrameInfo;
import app.state.FrameMetadata;

public class CameraCallbackTaskTest {
    @Test
    public void reportsFrameStartThenCompletion() {
        CaptureEngine engine = new CaptureEngine();
        FrameInfo frame = new FrameInfo(3L);
        FrameMetadata metadata = new FrameMetadata(null);
        new CameraCallbackTask(engine, frame, 100L, metadata, 0).run();
        assertEquals(Long.valueOf(100L), engine.startedFrames.get(frame));
        // Kind 1 runs with a later timestamp, 130 after 100, and must leave startedFrames empty.
        new CameraCallbackTask(engine, frame, 130L, metadata, 1).run();
        assertTrue(engine.startedFrames.isEmpty());
        assertSame(metadata, engine.completedFrames.get(frame));
    }
}
