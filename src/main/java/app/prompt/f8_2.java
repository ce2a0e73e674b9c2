package app.prompt;

/** Time picker geometry. */
public final class f8_2 {
    /** The selector handle's centre as a DpOffset: on the hand's angle, half a handle inside the dial's edge. */
    public static long q(l1.l state) {
        float radius = state.o() / 2;
        float length = radius - q1.v0_2.g / 2;
        double angle = ((Number) state.i0.d()).doubleValue();
        return O1.b_2.pack((float) (length * Math.cos(angle)) + radius, (float) (length * Math.sin(angle)) + radius);
    }
}
