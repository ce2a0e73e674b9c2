/*
 * Holds two static objects built once at class load, a default motion spec and a data buffer, then
 * initializes MotionSpecs after both exist.
 */
package app.coroutines;

import app.data.DataBuffer;
import app.dispatch.MotionSpec;
import app.dispatch.MotionSpecs;

public abstract class SharedHolder {
    public static final MotionSpec defaultSpec = 
        MotionSpecs.createSpec(
            0, 0, null, 7
        );

    public static final DataBuffer buffer = new DataBuffer(26);

    static {
        MotionSpecs.initialize();
    }
}
