package app.core;

import expo.modules.kotlin.AppContext;

/** Holds the app context whose runtime the JSI interop is installed on. */
public final class AppHolder {
    private final AppContext appContext;

    public AppHolder(AppContext appContext) {
        this.appContext = appContext;
    }

    public AppContext getAppContext() {
        return appContext;
    }
}
