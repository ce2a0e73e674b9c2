package app.functions;

/** The app's name for a no-argument function: Kotlin's Function0. */
public interface Action0 extends fd.a_2 {
}
