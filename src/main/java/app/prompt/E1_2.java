package app.prompt;

/** Date picker sizes in dp: a is a day cell's width and height. */
public final class E1_2 {
    public static final float a = 48f;
}
