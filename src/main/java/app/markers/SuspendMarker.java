package app.markers;

/** The app's name for Kotlin's COROUTINE_SUSPENDED marker. */
public final class SuspendMarker {
    public static final Object COROUTINE_SUSPENDED = Wc.a_2.COROUTINE_SUSPENDED;
}
