package app.dispatch;

/** Builds spring specs; the bits of defaults pick the default for each argument left out. */
public final class MotionSpecs {
    public static boolean initialized;

    public static MotionSpec createSpec(float dampingRatio, float stiffness, Object visibilityThreshold, int defaults) {
        if ((defaults & 1) != 0) dampingRatio = 1f;
        if ((defaults & 2) != 0) stiffness = 1500f;
        if ((defaults & 4) != 0) visibilityThreshold = null;
        return new MotionSpec(dampingRatio, stiffness, visibilityThreshold);
    }

    public static void initialize() {
        initialized = true;
    }
}
