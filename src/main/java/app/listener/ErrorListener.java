package app.listener;

import app.event.ErrorInfo;

/** Hears errors; keeps the last one. */
public class ErrorListener {
    public ErrorInfo last;

    public void onError(ErrorInfo error) {
        last = error;
    }
}
