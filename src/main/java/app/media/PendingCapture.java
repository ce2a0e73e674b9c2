package app.media;

/** A picture being taken: the promise, options, output file, view and observer it was asked with. */
public final class PendingCapture {
    public final Object promise;
    public final Object options;
    public final Object outputFile;
    public final Object view;
    public final Object observer;
    public boolean released;

    public PendingCapture(Object promise, Object options, Object outputFile, Object view, Object observer) {
        this.promise = promise;
        this.options = options;
        this.outputFile = outputFile;
        this.view = view;
        this.observer = observer;
    }

    public void release() {
        released = true;
    }
}
