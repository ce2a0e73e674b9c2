package app.lang;

/** The class factory that the app uses. */
public final class Classes {
    public static final ClassFactory factory = new ClassFactory();
}
