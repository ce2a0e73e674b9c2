package app.prompt;

/** Holds the date picker defaults. */
public final class V1_2 {
    public static final L0.v0_2 a = new L0.v0_2();
}
