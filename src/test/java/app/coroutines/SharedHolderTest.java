/*
 * Checks the static values SharedHolder sets up when its class loads: a spec with damping ratio 1
 * and stiffness 1500, a 26-slot buffer, and MotionSpecs marked as initialized.
 */
package app.coroutines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import app.dispatch.MotionSpecs;

public class SharedHolderTest {
    @Test
    public void buildsDefaultSpecAndBufferWhenLoaded() {
        // A delta of 0 makes these float checks exact.
        assertEquals(1f, SharedHolder.defaultSpec.dampingRatio, 0f);
        assertEquals(1500f, SharedHolder.defaultSpec.stiffness, 0f);
        assertEquals(26, SharedHolder.buffer.slots.length);
        assertTrue(MotionSpecs.initialized);
    }
}
