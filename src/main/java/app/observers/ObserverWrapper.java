package app.observers;

/** The lifecycle owner that LiveData observers are bound to. */
public class ObserverWrapper {
}
